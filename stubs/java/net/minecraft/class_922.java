// Stand-in for Minecraft's living entity renderer: its model and feature renderers, which draw
// on top of the model.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M> extends class_897<T, S> implements class_3883<S, M> {
    protected final M model;
    protected final List<class_3887<S, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model) {
        this.model = model;
    }

    @Override
    public M getModel() {
        return model;
    }

    @Override
    public void render(S state, class_4587 matrices, class_11659 collector) {
        for (class_3887<S, M> feature : features) {
            feature.method_4199(matrices, collector, state.field_61820, state, state.field_53446, state.field_53448);
        }
    }
}
