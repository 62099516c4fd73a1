package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the AMap SDK's database column annotation: a field's column name and its type
 * code (1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte[]), read by EntityDao.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    int type();
}
