/*
 * Carries only the deleted address's id, in a public field set by the constructor.
 */
package unnamed;

/**
 * Posted when an address is deleted (its id): order confirm screens drop it.
 */
public class DeleteAddressEvent {
    public long addressId;

    public DeleteAddressEvent(long addressId) {
        this.addressId = addressId;
    }
}
