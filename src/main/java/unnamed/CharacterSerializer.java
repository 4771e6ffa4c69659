/*
 * Converts Character values to and from JSON strings. write emits null as an empty string, the
 * zero character as a string holding that character, and any other value as its one-character
 * string. deserialze parses the next value, returns null for null, and otherwise casts the value
 * with TypeUtils.castToChar.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterSerializer implements ObjectSerializer, ObjectDeserializer {
    /**
     * One shared instance is enough because the class keeps no state between calls.
     */
    public static final CharacterSerializer INSTANCE = new CharacterSerializer();
    
    public CharacterSerializer(){}
    
    @Override
    public void write(JSONSerializer jsonserializer, Object obj, Object obj1, Type type, int i) throws IOException {
        SerializeWriter jsonwriter = jsonserializer.out;
        
        Character character = (Character)obj;
        if(character == null)
        {
            jsonwriter.writeString("");
        } else
        if(character.charValue() == 0)
        {
            jsonwriter.writeString("\0");
        } else
        {
            jsonwriter.writeString(character.toString());
        }
    }
    
    @Override
    public int getFastMatchToken(){
        return 4;
    }
    
    @Override
    public <T> T deserialze(DefaultJSONParser defaultjsonparser, Type type, Object obj )
    {
        Object obj1 = defaultjsonparser.parse();
        if(obj1 == null)
        {
            return null;
        } else
        {
            return (T)TypeUtils.castToChar(obj1);
        }
    }
}
