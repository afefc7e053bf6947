// Stand-in for net.minecraft.item.ItemStack: an item with its count, damage/metadata and NBT tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int count)
	{
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta)
	{
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		this.itemDamage = Math.max(0, meta);
	}

	/** Reads a stack written by func_77955_b: "id", "Count", "Damage" and the optional "tag". */
	public ItemStack(NBTTagCompound nbt)
	{
		Bootstrap.func_151354_b();
		this.item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		this.count = nbt.func_74762_e("Count");
		this.itemDamage = Math.max(0, nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			this.stackTagCompound = nbt.func_74775_l("tag");
		}
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		// Count and Damage are written as int tags in this stub, while the game writes a byte and
		// a short; the reading constructor accepts any number type for both.
		nbt.func_74768_a("Count", count);
		nbt.func_74768_a("Damage", itemDamage);
		if (stackTagCompound != null)
		{
			nbt.func_74782_a("tag", stackTagCompound);
		}
		return nbt;
	}

	/** isEmpty */
	public boolean func_190926_b()
	{
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem: air for an empty stack. */
	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getCount */
	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	/** setCount */
	public void func_190920_e(int size)
	{
		count = size;
	}

	/** shrink */
	public void func_190918_g(int quantity)
	{
		count -= quantity;
	}

	/** getItemDamage */
	public int func_77952_i()
	{
		return itemDamage;
	}

	/** getMetadata */
	public int func_77960_j()
	{
		return itemDamage;
	}

	/** setItemDamage */
	public void func_77964_b(int meta)
	{
		itemDamage = Math.max(0, meta);
	}

	/** getMaxDamage */
	public int func_77958_k()
	{
		return func_77973_b().func_77612_l();
	}

	/** isItemStackDamageable */
	public boolean func_77984_f()
	{
		// This stub never checks an Unbreakable tag, unlike the game, where a stack whose tag sets
		// Unbreakable is not damageable.
		return !func_190926_b() && func_77958_k() > 0 && !func_77973_b().func_77614_k();
	}

	/** getHasSubtypes */
	public boolean func_77981_g()
	{
		return func_77973_b().func_77614_k();
	}

	/** getMaxStackSize */
	public int func_77976_d()
	{
		return func_77973_b().field_77777_bU;
	}

	/** hasTagCompound */
	public boolean func_77942_o()
	{
		return !func_190926_b() && stackTagCompound != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p()
	{
		return stackTagCompound;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound nbt)
	{
		stackTagCompound = nbt;
	}

	/** copy: the tag is copied too. */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, count, itemDamage);
		if (stackTagCompound != null)
		{
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		}
		return copy;
	}

	/** getRarity */
	public EnumRarity func_77953_t()
	{
		return func_77973_b().func_77613_e(this);
	}

	/** getDisplayName: the custom name in display/Name, else the item's name for this stack. */
	public String func_82833_r()
	{
		// This stub never reads display/LocName, unlike the game, which translates it when no Name
		// is set.
		if (stackTagCompound != null && stackTagCompound.func_74775_l("display").func_74764_b("Name"))
		{
			return stackTagCompound.func_74775_l("display").func_74779_i("Name");
		}
		return func_77973_b().func_77653_i(this);
	}

	/** getUnlocalizedName */
	public String func_77977_a()
	{
		return func_77973_b().func_77658_a();
	}

	/** isItemEqual: same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	/** isItemEqualIgnoreDurability */
	public boolean func_185136_b(ItemStack other)
	{
		return !func_77984_f() ? func_77969_a(other) : !other.func_190926_b() && item == other.item;
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		// This stub compares only the tags, unlike the game, which gives false when exactly one
		// stack is empty.
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	/** areItemStacksEqual: item, count, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b())
		{
			return a.func_190926_b() && b.func_190926_b();
		}
		return a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
	}
}
