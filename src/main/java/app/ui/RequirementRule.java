/*
 * Checks a ShapeValue for the part that kind requires and sets flag 0x100 when it is missing: kind
 * 0 needs both label and tag, kind 1 needs name, and other kinds need hasValue(); toString names
 * the matching rule.
 */
package app.ui;

public final class RequirementRule extends DefaultPolicy {
    // 0 = affix, 1 = currency, other = number
    public final int kind;

    public RequirementRule(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(ShapeValue value) {
        switch (kind) {
            case 0: {
                if (value.label == null || value.tag == null) {
                    // The OR keeps any other flags and never clears 0x100.
                    value.flags |= 0x100;
                }
                break;
            }
            case 1: {
                if (value.name == null) {
                    value.flags |= 0x100;
                }
                break;
            }
            default: {
                if (!value.hasValue()) {
                    value.flags |= 0x100;
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: return "<RequireAffix>";
            case 1: return "<RequireCurrency>";
            default: return "<RequireNumber>";
        }
    }
}
