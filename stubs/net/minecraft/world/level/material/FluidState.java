// Stand-in for FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(TagKey tag) {
    public boolean m_205070_(TagKey tag) { return tag.equals(this.tag); }
}
