/*
 * JSON codec for Money values, used through the shared INSTANCE. write emits an object holding the
 * stripped amount and the currency code. read parses an object and rebuilds Money, looking the
 * currency up through Monetary. The currency may arrive either as a plain code string or as a
 * nested object with a currencyCode field.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

public final class MoneySerializer implements ObjectWriter, ObjectReader {
    public static final MoneySerializer INSTANCE = new MoneySerializer();

    @Override
    public final void write(JsonSerializer jsonSerializer, Object object, Object fieldName, Type fieldType, int features) {
        Money money = (Money)object;
        // A null value is written as JSON null rather than as an object.
        if (money == null) {
            jsonSerializer.writeNull();
            return;
        }

        JsonWriter jsonWriter = jsonSerializer.out;
        BigDecimal bigDecimal = money.getNumberStripped();
        // 123 and 125 are the character codes of '{' and '}', which bracket the object.
        jsonWriter.write(123);
        jsonWriter.writeFieldName("numberStripped");
        if (bigDecimal == null) {
            jsonWriter.writeNull();
        } else {
            int scale = bigDecimal.scale();
            // Plain notation is used only when the feature is on and the scale lies in -100..99;
            // otherwise the scientific form is kept. For example, 1E+3 has scale -3 and becomes
            // 1000.
            jsonWriter.write(jsonWriter.isEnabled(WriteFeature.WriteBigDecimalAsPlain) && scale >= -100 && scale < 100
                    ? bigDecimal.toPlainString() : bigDecimal.toString());
        }

        // The comma separator is written before the field, giving
        // {"numberStripped":...,"currency":"EUR"}.
        jsonWriter.writeFieldValue(',', "currency", money.getCurrency().getCurrencyCode());
        jsonWriter.write(125);
    }

    @Override
    public final Object read(JsonReader jsonReader, Type type, Object fieldName) {
        String string;
        JsonObject jsonObject = jsonReader.parseObject();
        Object currency = jsonObject.get("currency");
        
        if (currency instanceof JsonObject)
            string = ((JsonObject) currency).getString("currencyCode");
        else if (currency instanceof String)
            string = (String) currency;
        else
            string = null;

        Object number = jsonObject.get("numberStripped");
        
        // Only BigDecimal, Integer and BigInteger amounts are accepted. Anything else, including a
        // missing amount or a Long, fails with UnsupportedOperationException.
        if (!(number instanceof BigDecimal) && !(number instanceof Integer) && !(number instanceof BigInteger))
            throw new UnsupportedOperationException();
        
        return Money.of((Number)number, Monetary.getCurrency(string, new String[0]));
    }

    @Override
    public final int getFastMatchToken() {
        return 0;
    }
}
