/*
 * Builds an object on each get call, with id choosing the recipe from three injected providers. Id
 * 0 builds a TagPairHolder from a Context and two Tag2 values, and any other id builds an
 * EventDatabase from a Context, a String title and an Integer.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class DependencyFactory2 implements Reference2 {
    public final int id;
    public final Provider<?> contextProvider;
    public final Provider<?> secondProvider;
    public final Provider<?> thirdProvider;

    public DependencyFactory2(Provider<?> contextP, ViewCompatFactory secondP, ViewCompatFactory thirdP, int id) {
        this.id = id;
        this.contextProvider = contextP;
        this.secondProvider = secondP;
        this.thirdProvider = thirdP;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider provider = this.thirdProvider;
        Provider provider2 = this.secondProvider;
        Provider provider3 = this.contextProvider;
        switch (i) {
            case 0: {
                Context context = (Context) provider3.get();
                Tag2 sessionKeyHolder = (Tag2) provider2.get();
                return new TagPairHolder(context, sessionKeyHolder, (Tag2) provider.get());
            }
            default: {
                Context context = (Context) provider3.get();
                // The second provider supplies the title and the third the number, even though
                // EventDatabase takes the number before the title.
                String title = (String) provider2.get();
                // Unboxing throws NullPointerException if the third provider returns null.
                int intValue = (Integer) provider.get();
                return new EventDatabase(context, intValue, title);
            }
        }
    }
}
