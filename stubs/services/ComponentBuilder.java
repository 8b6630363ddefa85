// Stands in for the Play in-app update library's component builder.
package services;

import common.ContextModule;

public class ComponentBuilder {
    public ContextModule contextModule;

    public ComponentBuilder(int unused) {
    }
}
