// Stand-in for FluidTags.
package net.minecraft.tags;

public class FluidTags {
    public static final TagKey f_13131_ = new TagKey("water");
}
