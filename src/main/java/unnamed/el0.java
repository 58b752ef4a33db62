/*
 * Subclass of gl0 that passes l to the superclass, calls h.E with the captured il0 target when
 * run, and appends h to the superclass toString text.
 */
package unnamed;

public final class el0 extends gl0 {
    public final il0 i;
    public final ov h;

    public el0(il0 target, long l, ov action) {
        super(l);
        this.i = target;
        this.h = action;
    }

    @Override
    public final void run() {
        this.h.E(this.i);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(this.h);
        return stringBuilder.toString();
    }
}
