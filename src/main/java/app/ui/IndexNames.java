package app.ui;

import java.util.HashMap;

/**
 * The layout ids of BindingMapper's layouts by their root tag ("layout/name_0"). BindingMapper
 * maps no layouts of its own (its TAG_COUNTS is empty), so neither does this table.
 */
public class IndexNames {

    public static final HashMap<String, Integer> indices = new HashMap<>(0);
}
