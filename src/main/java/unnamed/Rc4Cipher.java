/*
 * RC4 stream cipher. createState runs the key schedule to fill a 256-entry permutation. applyRc4
 * produces keystream from that permutation and XORs it into the input. Because XOR is its own
 * inverse, the same call both encrypts and decrypts.
 */
package unnamed;

public class Rc4Cipher
{

    public static class Rc4State
    {
        public int[] state = new int[256];
        public int index;
        public int position;
    }

    public static byte[] applyRc4(byte[] inBytes, Rc4State rc4State)
    {
        // Works in place: inBytes is modified and returned. The two indices are written back to
        // the state, so a further call continues the same keystream.
        if (inBytes == null || rc4State == null)
            return null;
        int i = 0;
        int j = 0;
        i = rc4State.index;
        j = rc4State.position;
        int nowBite = 0;
        for (int counter = 0; counter < inBytes.length; counter++) {
            i = ((i + 1) % 256);
            j = (rc4State.state[i] + j) % 256;
            nowBite = rc4State.state[i];
            rc4State.state[i] = rc4State.state[j];
            rc4State.state[j] = nowBite;
            nowBite = (rc4State.state[i] + rc4State.state[j]) % 256;
            inBytes[counter] ^= rc4State.state[nowBite];
        }
        rc4State.index = i;
        rc4State.position = j;
        return inBytes;
    }



    public static Rc4State createState(String key)
    {
        if (key == null)
            return null;
        Rc4State state = new Rc4State();
        for (int ix = 0; ix < 256; ix++)
            state.state[ix] = ix;
        state.index = (0);
        state.position = (0);
        int j = 0, k = 0;
        try {
            for (int i = 0; i < 256; ++i) {
                // charAt supplies the key byte, and the sum is taken modulo 256, which keeps j
                // between 0 and 255. An empty key makes charAt throw, and the catch turns that
                // into a null result.
                j = (key.charAt(k) + state.state[i] + j) % 256;
                int temp = state.state[i];
                state.state[i] = state.state[j];
                state.state[j] = temp;
                ++k;
                k = k % key.length();
            }
        }
        catch (Exception ex) {
            return null;
        }
        return state;
    }



    public static byte[] decryptWithDefaultKey(byte[] msg)
    {
        return decryptWithKey(msg, "RC4_KEY_PLACEHOLDER");
    }

    public static byte[] decryptWithKey(byte[] msg, final String key)
    {
        if(msg == null || key == null)
            return null;
        // A fresh state is built for every message, so each one starts at the beginning of the
        // keystream.
        final Rc4State state = createState(key);
        if(state == null)
            return null;
        return applyRc4(msg, state);
    }

}
