/*
 * Serializes a JDBC Clob by reading its whole character stream into one string and passing that
 * string to serializer.F; a null value goes to serializer.G instead. SQLException from the Clob is
 * rethrown as IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

public class ClobSerializer implements ObjectSerializer {
    public final static ClobSerializer INSTANCE = new ClobSerializer();

    @Override
    public void b(JSONSerializer serializer, Object object,
                  Object fieldName, Type fieldType, int features)
            throws IOException {
        try {
            if (object == null) {
                serializer.G();
            } else {
                Clob clob = (Clob) object;

                Reader reader = clob.getCharacterStream();
                StringBuilder clobStr = new StringBuilder();

                try {
                    final int len = 2048;
                    char[] buf = new char[len];
                    int rc;
                    // Reads in chunks of up to 2048 chars and appends only the rc chars actually
                    // read, stopping when read returns -1 at end of stream.
                    while ((rc = reader.read(buf, 0, len)) >= 0) {
                        clobStr.append(buf, 0, rc);
                    }
                } catch (Exception e) {
                    // Any failure while reading is wrapped in AppException along with its cause.
                    throw new AppException("read string from reader error", e);
                }

                String text = clobStr.toString();
                reader.close();
                serializer.F(text);
            }
        } catch (SQLException e) {
            // Wrapping lets the SQLException from getCharacterStream leave through the IOException
            // that the method declares.
            throw new IOException("write clob error", e);
        }
    }
}
