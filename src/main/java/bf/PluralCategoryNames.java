package bf;

public interface PluralCategoryNames {
    String[] PLURAL_CATEGORIES = new String[]{
            "DPLURAL",
            "DSINGULAR",
            "DSINGULAR_SUBONE",
            "DPAUCAL"
    };
}
