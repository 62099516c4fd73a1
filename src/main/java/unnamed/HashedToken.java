/*
 * Token record whose set method stores the name, tag and text parts and derives a non-negative
 * hash from the parts that the tag uses; the copy constructor clones those values under a new id.
 */
package unnamed;

public final class HashedToken {
    public int id;
    public HashedToken parent;

    public HashedToken() { }

    /**
     * parent is not copied and stays null.
     */
    public HashedToken(int id, HashedToken ht) {
        this.id = id;
        this.tag = ht.tag;
        this.length = ht.length;
        this.name = ht.name;
        this.text = ht.text;
        this.extra = ht.extra;
        this.hash = ht.hash;
    }

    public int tag;
    public String name;
    public String text, extra;

    public int length;

    public int hash;

    public final void set(String name, final int tag, String text, String extra) {
        // saving args to fields
        this.tag = tag;
        this.name = name;
        this.text = text;
        this.extra = extra;
        // Tags 13, 1, 7 and 8 hash only the name, tag 12 hashes name and text, and any other tag
        // hashes all three strings, so those must be non-null. The mask clears the sign bit; for
        // example, tag 1 with name "a" gives 1 + 97 = 98.
        if (tag == 12) {
            final int p31 = name.hashCode();
            final int p63 = text.hashCode();
            this.hash = (tag + p31 * p63) & 0x7fff_ffff;
        }else if(tag == 13 || tag == 1 || tag == 7 || tag == 8) {
            this.hash = (tag + name.hashCode()) & 0x7fff_ffff;
        } else {
            final int p31 = name.hashCode();
            final int p63 = text.hashCode();

            this.hash = (tag + p31 * p63 * extra.hashCode()) & 0x7fff_ffff;
        }
    }
}
