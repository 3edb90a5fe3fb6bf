package d.i.a.a;

/** Stand-in for the permission helper's handler (library not served here): a() runs once granted. */
public abstract class a_2 {
    public abstract void a();
}
