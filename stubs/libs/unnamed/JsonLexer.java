package unnamed;

import com.alibaba.fastjson.parser.JSONLexer;

/** Stand-in for fastjson JSONLexer under its second reader name (JsonLexer). */
public class JsonLexer extends Lexer {
    public JsonLexer(JSONLexer lexer) {
        super(lexer);
    }
}
