/*
 * Falling block entity whose m_8119_ does not call super and carries all per-tick work: it moves,
 * and once landed or solidifying it places its carried blockState, drops it, or removes itself,
 * with extra handling for concrete meeting water. m_142535_ damages entities overlapping its box
 * and may swap a state tagged BlockTags.f_13033_ for AnvilBlock.m_48824_'s result, or set
 * cancelDrop so the landing branch removes the entity without placing. The state and its options
 * are saved and loaded by m_7380_ and m_7378_. m_5654_ and m_141965_ encode and decode the same
 * state id for clients.
 */
package lorvador.entity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.CrashReportCategory;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CustomFallingBlock extends FallingBlockEntity
{
    /**
     * Starts as the default of Blocks.f_49992_; the second constructor, m_7378_ and m_141965_
     * overwrite it, and m_7378_ returns to this default when the loaded state passes m_60795_.
     */
    public BlockState blockState = Blocks.f_49992_.m_49966_();
    /**
     * Ticks lived, counted from 1 on the first m_8119_; the give-up checks at 100 and 600 read it.
     */
    public int time;
    public boolean dropItem = true;
    /**
     * Set only by m_142535_ when AnvilBlock.m_48824_ returns null; it makes a landing remove the
     * entity without placing or dropping, and it is neither saved nor loaded.
     */
    public boolean cancelDrop;
    public boolean hurtEntities;
    /**
     * Cap on the damage each entity takes in m_142535_; saved as FallHurtMax.
     */
    public int fallDamageMax = 40;
    /**
     * Damage per block fallen; at the default 0 every hit deals 0, and the anvil swap in m_142535_
     * never triggers since it needs damage above 0.
     */
    public float fallDamagePerDistance;
    @Nullable
    public CompoundTag blockData;
    protected static final EntityDataAccessor<BlockPos> DATA_START_POS = SynchedEntityData.m_135353_(FallingBlockEntity.class, EntityDataSerializers.f_135038_);

    public CustomFallingBlock(EntityType<? extends FallingBlockEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Spawns at the given point with zero velocity and sets f_19854_, f_19855_ and f_19856_ to
     * that same point, so the first concrete trace in m_8119_ starts from the spawn position; the
     * block position found there goes to m_31959_.
     */
    public CustomFallingBlock(Level pLevel, double pX, double pY, double pZ, BlockState pBlockState) {
        this(EntityType.f_20450_, pLevel);
        this.blockState = pBlockState;
        this.f_19850_ = true;
        this.m_6034_(pX, pY, pZ);
        this.m_20256_(Vec3.f_82478_);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
        this.m_31959_(this.m_20183_());
    }

    public void m_8119_()
    {
        // A state passing m_60795_ is discarded at once; no movement, damping or placing runs on
        // that tick.
        if (this.blockState.m_60795_()) {
            this.m_146870_();
        } else {
            Block block = this.blockState.m_60734_();
            ++this.time;
            if (!this.m_20068_()) {
                // Adds 0.04 of downward speed each tick, and the tick's end then keeps 98% of the
                // velocity.
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
            }

            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Everything below, up to the damping, runs only with f_46443_ false; the placing
            // branch casts the level to ServerLevel and relies on this guard.
            if (!this.m_9236_().f_46443_) {
                BlockPos onPos = this.m_20183_();
                boolean isConcrete = this.blockState.m_60734_() instanceof ConcretePowderBlock;
                // Concrete solidifies in place when canBeHydrated accepts the fluid at its own
                // block position.
                boolean shouldSolidify = isConcrete && this.blockState.canBeHydrated(this.m_9236_(), onPos, this.m_9236_().m_6425_(onPos), onPos);
                double speed = this.m_20184_().m_82556_();
                // Above a speed value of 1.0, concrete also traces from the previous position to
                // the current one, stopping at fluid sources only; a hit that canBeHydrated
                // accepts moves onPos to the hit block and forces the landing branch.
                if (isConcrete && speed > 1.0D) {
                    BlockHitResult blockhitresult = this.m_9236_().m_45547_(new ClipContext(new Vec3(this.f_19854_, this.f_19855_, this.f_19856_), this.m_20182_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.SOURCE_ONLY, this));
                    if (blockhitresult.m_6662_() != HitResult.Type.MISS && this.blockState.canBeHydrated(this.m_9236_(), onPos, this.m_9236_().m_6425_(blockhitresult.m_82425_()), blockhitresult.m_82425_())) {
                        onPos = blockhitresult.m_82425_();
                        shouldSolidify = true;
                    }
                }

                // Still airborne and not solidifying: the only work left is the give-up check.
                if (!this.m_20096_() && !shouldSolidify) {
                    // Removal comes after 100 ticks when onPos lies at or below m_141937_ or above
                    // m_151558_, or after 600 ticks anywhere; at time 150 below the lower bound it
                    // is removed, at time 150 in range it is not, and at time 601 it always is.
                    if (!this.m_9236_().f_46443_ && (this.time > 100 && (onPos.m_123342_() <= this.m_9236_().m_141937_() || onPos.m_123342_() > this.m_9236_().m_151558_()) || this.time > 600)) {
                        // Dropping the item needs both dropItem and the GameRules.f_46137_ rule.
                        if (this.dropItem && this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
                            this.m_19998_(block);
                        }

                        this.m_146870_();
                    }
                } else {
                    BlockState state = this.m_9236_().m_8055_(onPos);
                    // On landing, vertical speed flips and halves while horizontal speed keeps
                    // 70%: (0.2, -0.8, 0) becomes (0.14, 0.4, 0), and the 0.98 at the end of the
                    // tick makes it (0.1372, 0.392, 0).
                    this.m_20256_(this.m_20184_().m_82542_(0.7D, -0.5D, 0.7D));
                    // On Blocks.f_50110_ none of the branches below run, so the entity is neither
                    // placed nor removed this tick.
                    if (!state.m_60713_(Blocks.f_50110_)) {
                        if (!this.cancelDrop) {
                            boolean canReplace = state.m_60629_(new DirectionalPlaceContext(this.m_9236_(), onPos, Direction.DOWN, ItemStack.f_41583_, Direction.UP));
                            // belowIsFree blocks placement when the block underneath passes
                            // FallingBlock.m_53241_, except for concrete that is solidifying.
                            boolean belowIsFree = FallingBlock.m_53241_(this.m_9236_().m_8055_(onPos.m_7495_())) && (!isConcrete || !shouldSolidify);
                            boolean canPlace = this.blockState.m_60710_(this.m_9236_(), onPos) && !belowIsFree;
                            if (canReplace && canPlace) {
                                // A state with the BlockStateProperties.f_61362_ property landing
                                // where the fluid is Fluids.f_76193_ gets that property set to
                                // true before it is placed.
                                if (this.blockState.m_61138_(BlockStateProperties.f_61362_) && this.m_9236_().m_6425_(onPos).m_76152_() == Fluids.f_76193_) {
                                    this.blockState = this.blockState.m_61124_(BlockStateProperties.f_61362_, true);
                                }

                                // Only a successful m_7731_ leads to the update packet, removal,
                                // the Fallable callback and the block data merge, in that order.
                                if (this.m_9236_().m_7731_(onPos, this.blockState, 3)) {
                                    ((ServerLevel)this.m_9236_()).m_7726_().f_8325_.m_140201_(this, new ClientboundBlockUpdatePacket(onPos, this.m_9236_().m_8055_(onPos)));
                                    this.m_146870_();
                                    // Blocks implementing Fallable get m_48792_ with both the
                                    // placed state and the state that stood at onPos before.
                                    if (block instanceof Fallable) {
                                        ((Fallable)block).m_48792_(this.m_9236_(), onPos, this.blockState, state, this);
                                    }

                                    // The merge runs only when blockData is set and the placed
                                    // state passes m_155947_. The loop hands each key of
                                    // blockData, with its value passed through m_6426_, to the tag
                                    // read from the block entity, and that tag goes back through
                                    // m_142466_.
                                    if (this.blockData != null && this.blockState.m_155947_()) {
                                        BlockEntity blockEntity = this.m_9236_().m_7702_(onPos);
                                        if (blockEntity != null) {
                                            CompoundTag compound = blockEntity.m_187482_();
                                            for (String key : blockData.m_128431_())
                                            {
                                                compound.m_128365_(key, blockData.m_128423_(key).m_6426_());
                                            }

                                            // A failure while loading the merged tag is printed
                                            // and swallowed; m_6596_ still runs on the block
                                            // entity.
                                            try {
                                                blockEntity.m_142466_(compound);
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }

                                            blockEntity.m_6596_();
                                        }
                                    }
                                } else if (this.dropItem && this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
                                    this.m_146870_();
                                    this.m_149650_(block, onPos);
                                    this.m_19998_(block);
                                }
                            } else {
                                // Not replaceable or not placeable: the entity is always removed,
                                // while m_149650_ and the drop both need dropItem and the rule.
                                this.m_146870_();
                                if (this.dropItem && this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
                                    this.m_149650_(block, onPos);
                                    this.m_19998_(block);
                                }
                            }
                        } else {
                            // cancelDrop set: removed with m_149650_, but with no item and no
                            // placement.
                            this.m_146870_();
                            this.m_149650_(block, onPos);
                        }
                    }
                }
            }

            // Applied every tick after the checks, even on a tick that removed the entity.
            this.m_20256_(this.m_20184_().m_82490_(0.98D));
        }
    }

    /**
     * Hurts entities overlapping the bounding box and returns false on every path.
     */
    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource)
    {
        if (!this.hurtEntities)
        {
            return false;
        }
        else
        {
            // blocksFallen comes from pFallDistance - 1.0F through Mth.m_14167_; a negative result
            // ends the method without damage.
            int blocksFallen = Mth.m_14167_(pFallDistance - 1.0F);
            if (blocksFallen < 0)
            {
                return false;
            }
            else
            {
                Predicate<Entity> predicate;
                DamageSource damagesource;
                // Fallable blocks hit every overlapping entity with their own m_252932_ source;
                // any other state hits only entities matching EntitySelector.f_20408_, with a
                // source from a new DamageSources over the level's registries.
                if (this.blockState.m_60734_() instanceof Fallable)
                {
                    Fallable fallable = (Fallable)this.blockState.m_60734_();
                    predicate = entity -> true;
                    damagesource = fallable.m_252932_(this);
                }
                else
                {
                    predicate = EntitySelector.f_20408_;
                    DamageSources damagesources = new DamageSources(this.m_9236_().m_9598_());
                    damagesource = damagesources.m_269564_(this);
                }

                // Damage grows with distance up to fallDamageMax: 10 blocks at 2.0 per block gives
                // 20, while at 5.0 per block the 50 is capped to the default 40.
                float damage = Math.min(Mth.m_14143_(blocksFallen * this.fallDamagePerDistance), this.fallDamageMax);
                this.m_9236_().m_6249_(this, this.m_20191_(), predicate).forEach((entity) -> {
                    entity.m_6469_(damagesource, damage);
                });
                boolean isAnvil = this.blockState.m_204336_(BlockTags.f_13033_);
                // For a state tagged BlockTags.f_13033_ with positive damage, the threshold is
                // 0.05 plus 0.05 per block, so 3 blocks gives 0.20 against f_19796_.m_188501_(). A
                // null from AnvilBlock.m_48824_ sets cancelDrop, and m_8119_ then removes the
                // entity without placing it.
                if (isAnvil && damage > 0.0F && this.f_19796_.m_188501_() < 0.05F + blocksFallen * 0.05F) {
                    BlockState damagedState = AnvilBlock.m_48824_(this.blockState);
                    if (damagedState == null) {
                        this.cancelDrop = true;
                    } else {
                        this.blockState = damagedState;
                    }
                }

                return false;
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag)
    {
        tag.m_128365_("BlockState", NbtUtils.m_129202_(this.blockState));
        tag.m_128405_("Time", this.time);
        tag.m_128379_("DropItem", this.dropItem);
        tag.m_128379_("HurtEntities", this.hurtEntities);
        tag.m_128350_("FallHurtAmount", this.fallDamagePerDistance);
        tag.m_128405_("FallHurtMax", this.fallDamageMax);
        if (this.blockData != null) {
            tag.m_128365_("TileEntityData", this.blockData);
        }
    }

    /**
     * Needs the level for the block registry lookup. The three hurt values load together, only
     * when m_128425_ accepts HurtEntities with 99; without that key, a state tagged
     * BlockTags.f_13033_ gets hurtEntities true while the damage values keep their defaults.
     */
    protected void m_7378_(CompoundTag tag) {
        this.blockState = NbtUtils.m_247651_(this.m_9236_().m_246945_(Registries.f_256747_), tag.m_128469_("BlockState"));
        this.time = tag.m_128451_("Time");
        if (tag.m_128425_("HurtEntities", 99)) {
            this.hurtEntities = tag.m_128471_("HurtEntities");
            this.fallDamagePerDistance = tag.m_128457_("FallHurtAmount");
            this.fallDamageMax = tag.m_128451_("FallHurtMax");
        } else if (this.blockState.m_204336_(BlockTags.f_13033_)) {
            this.hurtEntities = true;
        }

        // A missing DropItem keeps the current value, true by default.
        if (tag.m_128425_("DropItem", 99)) {
            this.dropItem = tag.m_128471_("DropItem");
        }

        if (tag.m_128425_("TileEntityData", 10)) {
            this.blockData = tag.m_128469_("TileEntityData");
        }

        // A loaded state passing m_60795_ would be discarded on the first tick, so it is reset to
        // the field's default.
        if (this.blockState.m_60795_()) {
            this.blockState = Blocks.f_49992_.m_49966_();
        }

    }

    @Override
    public void m_7976_(CrashReportCategory pCategory) {
        super.m_7976_(pCategory);
        // Adds the carried state's text under its own label, after the parent's details.
        pCategory.m_128159_("Immitating BlockState", this.blockState.toString());
    }

    public BlockState m_31980_() {
        return this.blockState;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // The state's id from Block.m_49956_ travels in the spawn packet, and m_141965_ turns it
        // back into a state with Block.m_49803_.
        return new ClientboundAddEntityPacket(this, Block.m_49956_(this.m_31980_()));
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket pPacket) {
        // Calls super first, then overwrites blockState, the position and the value passed to
        // m_31959_ from the packet's data.
        super.m_141965_(pPacket);
        this.blockState = Block.m_49803_(pPacket.m_131509_());
        this.f_19850_ = true;
        double x = pPacket.m_131500_();
        double y = pPacket.m_131501_();
        double z = pPacket.m_131502_();
        this.m_6034_(x, y, z);
        this.m_31959_(this.m_20183_());
    }
}
