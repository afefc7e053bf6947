/*
 * Defines a village-bound creature that picks a random texture when built and keeps it through NBT
 * saves and the client spawn buffer. Every 70 to 119 AI updates it looks up a village near its
 * position with a range of 32 and, when one is found, restricts itself to that village's position
 * and size value. Its death changes that village's state depending on who caused it. Spawn checks
 * reject crowded spots and spots far from a village door, and the client reads the spawn buffer in
 * the order the server writes it.
 */
package zalretix.cedunleashedcontrol.core.entity;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SuppressWarnings("ALL")
public class EntityCustomVillager extends EntityCreature implements IEntityAdditionalSpawnData {
    private ResourceLocation texture = null;
    Village village;
    private boolean isLookingForHome;
    private int randomTickDivider;

    public EntityCustomVillager(World worldIn) {
        super(worldIn);
        texture = CommonProxy.getRandomVillagerTexture();
        ((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
    }

    /**
     * Entity Behaviour
     */
    @Override
    protected void func_184651_r() {
        // Lower priority numbers win when tasks compete: swimming comes first, zombie avoidance
        // and wandering share priority 1, and watching players shares priority 3 with the door
        // restriction.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityZombie.class, 8.0F, 0.6D, 0.6D));
        this.field_70714_bg.func_75776_a(1, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
    }

    @Override
    protected void func_70619_bc() {
        if (UnleashedConfig.debugMode) {
        }
        // The divider starts at 0, so the first update decrements it to -1 and runs the lookup at
        // once; it is then reset to 70 plus a draw from 0 to 49, for example 70 + 23 = 93 updates
        // until the next lookup.
        if (--this.randomTickDivider <= 0) {
            BlockPos blockpos = new BlockPos(this);
            this.field_70170_p.func_175714_ae().func_176060_a(blockpos);
            this.randomTickDivider = 70 + this.field_70146_Z.nextInt(50);
            this.village = this.field_70170_p.func_175714_ae().func_176056_a(blockpos, 32);

            // The branch chosen here depends on whether a village was found; the other branch
            // takes the village's position and size value from the result.
            if (this.village == null) {
                this.func_110177_bN();
            } else {
                BlockPos blockpos1 = this.village.func_180608_a();
                this.func_175449_a(blockpos1, this.village.func_75568_b());

                // The flag is cleared as soon as it is handled, so the village call with 5 happens
                // once for each time the flag is set.
                if (this.isLookingForHome) {
                    this.isLookingForHome = false;
                    this.village.func_82683_b(5);
                }
            }
        }
        // The base update runs after the village refresh, so the AI tasks see the restriction set
        // on this tick.
        super.func_70619_bc();
    }


    //Fear to Low Repuation
    @Override
    public void func_70645_a(DamageSource cause) {
        // Without a resolved village the death has no effect on any village. A player killer loses
        // 2 reputation under its UUID, and a killer implementing IMob triggers the village call.
        // With no killer, the same call is made only if a player is within 16 blocks.
        if (this.village != null) {
            Entity entity = cause.func_76346_g();

            if (entity != null) {
                if (entity instanceof EntityPlayer) {
                    this.village.modifyPlayerReputation(entity.func_110124_au(), -2);
                } else if (entity instanceof IMob) {
                    this.village.func_82692_h();
                }
            } else {
                EntityPlayer entityplayer = this.field_70170_p.func_72890_a(this, 16.0D);

                if (entityplayer != null) {
                    this.village.func_82692_h();
                }
            }
        }
        super.func_70645_a(cause);
    }

    public void setLookingForHome() {
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getTextureLocation() {
        // The texture is picked lazily, so an instance that arrives with no texture still gets one
        // on its first render lookup.
        if (texture != null)
            return texture;
        texture = CommonProxy.getRandomVillagerTexture();
        return texture;
    }

    @Override
    public void func_70636_d() {
        // Applies while this counter is at most 100 and ends after. Float.MAX_VALUE covers any
        // missing amount.
        if (this.field_70173_aa <= 100) {
            this.func_184224_h(true);
            this.func_70691_i(Float.MAX_VALUE);
        } else if (this.field_70173_aa == 101) {
            // Matching exactly 101 turns the flag off once, instead of on every later tick.
            this.func_184224_h(false);
        }
        super.func_70636_d();
    }

    /**
     * Read the Villager texture from the entity NBT
     */
    public void func_70037_a(NBTTagCompound nbt) {
        // Each custom tag is read only when present, so older saves without them keep the texture
        // chosen in the constructor.
        if (nbt.func_74764_b("texture"))
            this.texture = new ResourceLocation(nbt.func_74779_i("texture"));
        if (nbt.func_74764_b("UUID"))
            this.func_184221_a(nbt.func_186857_a("UUID"));
        super.func_70037_a(nbt);
    }

    /**
     * Write the Villager texture to the entity NBT
     */
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        if (this.texture != null)
            nbt.func_74778_a("texture", this.texture.func_110624_b() + ":" + this.texture.func_110623_a());
        nbt.func_186854_a("UUID", func_110124_au());
    }

    @Override
    public boolean func_70601_bi() {
        // The spawn is rejected when either the block at the creature's position or the block
        // above it passes this state test.
        if (this.field_70170_p.func_180495_p(func_180425_c()).func_185913_b() || this.field_70170_p.func_180495_p(func_180425_c().func_177984_a()).func_185913_b())
            return false;

        AxisAlignedBB bb = new AxisAlignedBB(func_180425_c());
        bb = bb.func_72314_b(50, 50, 50);
        int numVillager = 0;
        // The box is the creature's block expanded by 50 on each axis. The count rejects the spawn
        // once 51 or more of these creatures are inside it.
        for (EntityCustomVillager villager : this.field_70170_p.func_72872_a(EntityCustomVillager.class, bb)) {
            numVillager++;
        }
        if (numVillager > 50)
            return false;

        // A result of -1 (no village or no door) is not greater than 8, so this check passes in
        // that case and the base check decides.
        if (this.getDistanceToNearestDoor() > 8.0d)
            return false;

        return super.func_70601_bi();
    }

    protected double getDistanceToNearestDoor() {
        VillageDoorInfo frontDoor = null;
        BlockPos blockpos = new BlockPos(this);
        Village village = this.field_70170_p.func_175714_ae().func_176056_a(blockpos, 16);

        if (village == null)
            return -1;

        frontDoor = village.func_179865_b(blockpos);

        if (frontDoor == null)
            return -1;
        // The door method returns a squared distance. A squared value of 49 gives 7, which passes;
        // 81 gives 9, which fails.
        return Math.sqrt(frontDoor.func_179846_b(blockpos));
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // UUID goes out as its string form and must parse back with UUID.fromString on the client;
        // the texture follows in the "namespace:path" form of the NBT tag.
        ByteBufUtils.writeUTF8String(buffer, func_110124_au().toString());
        ByteBufUtils.writeUTF8String(buffer, this.texture.func_110624_b() + ":" + this.texture.func_110623_a());
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        func_184221_a(UUID.fromString(ByteBufUtils.readUTF8String(additionalData)));
        this.texture = new ResourceLocation(ByteBufUtils.readUTF8String(additionalData));
    }

}
