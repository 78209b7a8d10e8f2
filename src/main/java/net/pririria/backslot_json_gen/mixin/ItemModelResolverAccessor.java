/*
 * Mixin accessor: a class_10442 cast to this interface returns its field_55334, the function that
 * maps a class_2960 to a class_10439.
 */
package net.pririria.backslot_json_gen.mixin;

import java.util.function.Function;

import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10442.class)
public interface ItemModelResolverAccessor {
    @Accessor("field_55334")
    Function<class_2960, class_10439> backslot$getModelGetter();
}
