/*
 * Base for resource values that build child values from encoded 32-bit words. createValue picks
 * the concrete class from the word's type and passes this factory as the parent, together with the
 * key and the word. typeId comes either from the constructor argument or from the reader's size.
 */
package app.ui;

import java.util.HashMap;

public abstract class ResourceValueFactory extends ResourceValue {
    public final int typeId;

    public ResourceValueFactory(ResourceValueFactory parent, String key, int typeId) {
        super(parent, key);
        this.typeId = typeId;
    }

    public ResourceValueFactory(ResourceContext context) {
        super(context);

        // Assumes context.reader is a BundleReader; any other type makes the cast throw.
        this.typeId = ((BundleReader) context.reader).size;
    }

    public final ResourceValue createValue(int encodedValue, IcuResourceBundle bundle, String key, HashMap tableKeys) {
        ResourceValue resourceValue;

        // The top four bits of an encoded value hold its resource type
        final int type = encodedValue >>> 28;

        // The unsigned shift keeps words with the high bit set in 8..15 instead of going negative.
        // For example 0x70000005 gives 7 and so an IntResource. Types 10 to 13 and 15 throw, and
        // type 3 alone goes through createTable with the bundle and tableKeys.
        switch (type) {

            case 0:
            case 6:
                resourceValue = new StringResource(this, key, encodedValue);
                break;
            case 1:
                resourceValue = new BinaryResource(this, key, encodedValue);
                break;
            case 2:
            case 4:
            case 5:
                resourceValue = new TableResource(this, key, encodedValue);
                break;
            case 3:
                resourceValue = ResourceValue.createTable(this, null, 0, key, encodedValue, tableKeys, bundle);
                break;
            case 7:
                resourceValue = new IntResource(this, key, encodedValue);
                break;
            case 8:
            case 9:
                resourceValue = new ArrayResource(this, key, encodedValue);
                break;
            case 14:
                resourceValue = new IntVectorResource(this, key, encodedValue);
                break;

            default:
                throw new IllegalStateException("The resource type is unknown");
        }

        return resourceValue;
    }
}
