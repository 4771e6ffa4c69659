/*
 * Carries the new avatar value in a public, mutable field that the constructor sets.
 */
package unnamed;

/**
 * Posted when the user avatar changes.
 */
public class AvatarChangedEvent {
    public String avatar;

    public AvatarChangedEvent(String avatar) {
        this.avatar = avatar;
    }
}
