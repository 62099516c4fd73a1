package unnamed;

import com.alibaba.fastjson.parser.JSONLexer;

/**
 * Stand-in for fastjson JSONLexer (reader name Lexer): hands on to the served lexer and keeps its
 * current token in a field.
 */
public class Lexer {
    public int token;
    public final JSONLexer lexer;

    public Lexer(JSONLexer lexer) {
        this.lexer = lexer;
        this.token = lexer.token();
    }

    public void nextToken(int expect) {
        lexer.nextToken(expect);
        token = lexer.token();
    }

    public String stringValue() {
        return lexer.stringVal();
    }

    public String stringVal() {
        return lexer.stringVal();
    }

    public float floatValue() {
        return lexer.floatValue();
    }
}
