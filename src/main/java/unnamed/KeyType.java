/*
 * Two constants that tell a private key from a public key.
 */
package unnamed;

public enum KeyType {

    PrivateKey,
    PublicKey
}
