package c.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Butterknife's generated-code click base under its obfuscated name: hands doClick(View) on to a(View). */
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
