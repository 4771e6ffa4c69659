/*
 * Reads a JSONP call such as cb({"a":1}, 2); from the parser into a JsonpCall. The function name
 * is scanned first and may be joined with one dotted property. Each comma-separated argument is
 * then parsed as a value and added in order, and a closing ')' is required.
 */
package unnamed;

import java.lang.reflect.Type;

public class JsonpDeserializer implements JsonDeserializer2 {
    static {
        new JsonpDeserializer();
    }

    @Override
    public int getFastMatchToken()
    {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        JsonLexer lexer = (JsonLexer) parser.getLexer();
        String function = lexer.scanSymbol(parser.getSymbolTable());
        lexer.nextToken();
        int token = lexer.token();
        // '.' between the object and the function name
        if (token == 25) {
            // Only one dotted segment is joined. For a.b.c, the second '.' reaches the '(' check
            // and throws.
            String property = lexer.scanSymbol(parser.getSymbolTable());
            function = function + "." + property;
            lexer.nextToken();

            token = lexer.token();
        }

        JsonpCall call = new JsonpCall(function);
        // '(' opening the argument list
        if (token != 10) {
            throw new AppException("illegal jsonp : " + lexer.errorInfo());
        }

        lexer.nextToken();
        while (true) {
            // For cb({"a":1}, 2), this loop adds the parsed object and sees ','. It then adds 2,
            // sees ')' and breaks.
            Object p = parser.parse();
            call.addParam(p);

            token = lexer.token();
            // ',' between arguments
            if (token == 16) {
                lexer.nextToken();
                continue;
            }
            break;
        }

        // ')' closing the argument list
        if (token != 11) {
            throw new AppException("illegal jsonp : " + lexer.errorInfo());
        }

        lexer.nextToken();
        // optional trailing ';'
        if (lexer.token() == 24) {
            lexer.nextToken();
        }
        // The lexer is left on the token after the call, so the caller can keep reading. The
        // unchecked cast returns the JsonpCall whatever T the caller asked for.
        return (T) call;
    }

}
