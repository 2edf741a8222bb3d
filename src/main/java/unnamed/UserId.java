/*
 * User identity value whose equality and hash depend only on the identifier string.
 */
package unnamed;

public final class UserId extends BaseUser {
    public final String identifier;

    public UserId(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseUser) {
            String otherUserId = ((UserId) o).identifier;
            // Identifiers are compared with String.equals, so two distinct string objects with the
            // same text are equal.
            return this.identifier.equals(otherUserId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes, matching equals, because XOR with a fixed constant
        // keeps that property.
        return identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtil.concat(new StringBuilder("User{identifier="), identifier, "}");
    }
}
