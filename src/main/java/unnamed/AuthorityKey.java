/*
 * Immutable key pairing a namespace with a token; equals and hashCode use both fields, so equal
 * pairs find each other in maps and sets, and toString hides both values.
 */
package unnamed;

public final class AuthorityKey {
    public final String namespace;
    public final String token;
    
    public AuthorityKey(String namespace, String token) {
        super();
        this.namespace = namespace;
        this.token = token;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorityKey)) return false;
        AuthorityKey obj = (AuthorityKey)other;
        if (!ObjectUtils.areEqual((Object)this.namespace, (Object)obj.namespace)) return false;
        return this.token.equals(obj.token);
    }
    
    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * namespaceHash + tokenHash, over the same two fields that
        // equals compares.
        int result = this.namespace.hashCode();
        return 31 * result + this.token.hashCode();
    }
    
    @Override
    public String toString() {
        // Fixed text, so neither the namespace nor the token ever shows up in logs or debug
        // output.
        return "GameplayAuthority(redacted)";
    }
}
