package d.f.b.b.a;

/** Stand-in for the ads library's ad listener: d() is the ad-closed callback (never called, no ad shows). */
public abstract class b_2 {
    public void d() {
    }
}
