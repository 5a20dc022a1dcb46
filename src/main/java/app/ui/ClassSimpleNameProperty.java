/*
 * Property reference bound to a receiver, describing the classSimpleName getter on ClassNameUtils.
 * invoke casts this to PropertyGetter, so a subclass must implement that interface.
 */
package app.ui;

public abstract class ClassSimpleNameProperty extends PropertyReferenceBase implements PropertyInterface {
    public ClassSimpleNameProperty(Object obj) {
        super(obj, ClassNameUtils.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final CallableReflection computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return ((PropertyGetter) this).get();
    }
}
