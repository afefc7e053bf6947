/*
 * Rewrites the bytecode of a fixed list of classes as they load, with most patches gated by a
 * config flag. transform matches the transformed class name against classesToTransform, and the
 * matched index picks the patch method; a class not in the list is returned unchanged. Each patch
 * finds its target method by name and descriptor, locates an instruction pattern, then removes and
 * inserts instructions, calling static methods in Hooks where new behavior is needed. Any
 * exception, including ASMTransformerException when a pattern is missing, is printed and the
 * unmodified bytes are returned.
 */
package zalretix.cedunleashedcontrol.asm;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.util.Arrays;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.FMLLog;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class CedUnleashedControlClassTransformer implements IClassTransformer
{
	/**
	 * Array order matters: transform uses the index of a name here to choose the case in its
	 * switch.
	 */
	static final String[] classesToTransform = {
			"",
			"net.minecraft.entity.player.EntityPlayer",
			"moze_intel.projecte.gameObjs.items.PhilosophersStone",
			"net.minecraft.client.Minecraft"
	};
	
    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        int index = Arrays.asList(classesToTransform).indexOf(transformedName);
        // isObf comes from the loading plugin and selects which method names and descriptors the
        // patches match.
        return index != -1 ? transform(index, basicClass, CedUnleashedControlPlugin.isObf) : basicClass;
    }

    private byte[] transform(int index, byte[] basicClass, boolean isObf)
    {
        FMLLog.info("[Ced Unleashed Control] Transforming class " + classesToTransform[index]);
        try {
            ClassNode node = new ClassNode();
            ClassReader reader = new ClassReader(basicClass);
            // Parses the whole class into a tree so the patches can edit instruction lists in
            // place.
            reader.accept(node, 0);

            switch (index)
            {
                case 0:
                	if(UnleashedConfig.disableSaturationHealing)
                	{
                		transformFoodStatsOnUpdate(node, isObf);
                	}
                	
                	break;
                	
                case 1:
                	transformEntityPlayerAttackTargetEntityWithCurrentItem(node, isObf);
                	break;

                case 2:
                	transformPhiloStone(node, isObf);
                	break;
                	
                case 3: //Minecraft
                	patchMinecraft(node, isObf);
                	break;
            }

            // Frames and max stack are recomputed because the patches change instruction counts
            // and stack use; COMPUTE_FRAMES may load other classes to find common supertypes.
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS + ClassWriter.COMPUTE_FRAMES);
            node.accept(writer);
            FMLLog.info("[Ced Unleashed Control] " + classesToTransform[index] + " transformed");
            return writer.toByteArray();
        } catch (Exception ex) {
            // Falling back to the original bytes leaves the class unpatched instead of stopping
            // the load.
            ex.printStackTrace();
            return basicClass;
        }
    }

    private void transformFoodStatsOnUpdate(ClassNode foodStatsClass, boolean isObf) throws ASMTransformerException
    {
    	if(!UnleashedConfig.disableSaturationHealing) return;
    	
    	// isObf picks the short runtime name and descriptor instead of the development ones.
    	final String ON_UPDATE = isObf?"a":"onUpdate";
    	final String ON_UPDATE_DESC = isObf?"(Laeb;)V":"(Lnet/minecraft/entity/player/EntityPlayer;)V";
    	
    	for(MethodNode method : foodStatsClass.methods)
    	{
			if(method.name.equals(ON_UPDATE) && method.desc.equals(ON_UPDATE_DESC))
			{
				AbstractInsnNode targetNode2 = null;
				
				for(AbstractInsnNode instruction : method.instructions.toArray())
				{
					// Takes the first BIPUSH 10 in the method; only that one occurrence is
					// replaced.
					if(instruction.getOpcode() == Opcodes.BIPUSH && ((IntInsnNode) instruction).operand == 10)
					{
						targetNode2 = instruction;
						break;
					}
				}
				
				if(targetNode2 != null)
				{
					// Steps forward before removing, so the insert still has an anchor node that
					// is in the list.
					targetNode2 = targetNode2.getNext();
					method.instructions.remove(targetNode2.getPrevious());
					
					//Replace the constant 10 with 80
					InsnList toInsert = new InsnList();
					toInsert.add(new IntInsnNode(Opcodes.BIPUSH, 80));
					method.instructions.insertBefore(targetNode2, toInsert);
				}
				else
				{
					// With no BIPUSH 10 the body differs from what this patch expects, and the
					// exception makes transform return the class untouched.
					throw new ASMTransformerException();
				}
				
				AbstractInsnNode targetNode = null;
				for(AbstractInsnNode instruction : method.instructions.toArray())
				{
					// The anchor is an ALOAD of local 1 directly followed by an FLOAD; the run to
					// replace starts two nodes before it.
					if(instruction.getOpcode() == Opcodes.ALOAD && ((VarInsnNode) instruction).var == 1 )
					{
						if(instruction.getNext().getOpcode() == Opcodes.FLOAD)
						{
							targetNode = instruction.getPrevious().getPrevious();//theEntityPlayer.heal(1.0F);
							break;
						}
					}
				}
				
				if(targetNode != null)
				{
					// Removes seven instructions, advancing before each removal so targetNode ends
					// on the instruction right after the removed run.
					for(int i = 0 ; i < 7 ; i++)
					{
						targetNode = targetNode.getNext();
						method.instructions.remove(targetNode.getPrevious());//theEntityPlayer.heal(1.0F);
					}
					
					FMLLog.info("[Ced Unleashed Control] " + foodStatsClass.name +" class is being transformed");
					FMLLog.info("[Ced Unleashed Control] " + method.name +" is being rewritten");
					
					//Call Hooks.healPlayer(player) instead
					InsnList toInsert = new InsnList();
					// Local 1 is the method's first parameter, the player, which is passed to
					// Hooks.healPlayer.
					toInsert.add(new VarInsnNode(Opcodes.ALOAD, 1));
					toInsert.add(new MethodInsnNode(Opcodes.INVOKESTATIC, Type.getInternalName(Hooks.class), "healPlayer", "(Lnet/minecraft/entity/player/EntityPlayer;)V" , false));
					method.instructions.insertBefore(targetNode, toInsert);			    					    					
			    					    					
					FMLLog.info("[Ced Unleashed Control] " + method.name +" is rewritten");
				}
				else
				{
					throw new ASMTransformerException();
				}
			}
    	}
    }
    
    private void transformEntityPlayerAttackTargetEntityWithCurrentItem(ClassNode entityPlayerClass, boolean isObf) throws ASMTransformerException
    {
    	// Does nothing unless classicCombat is set, leaving the class as loaded.
    	if(!UnleashedConfig.classicCombat) return;
    	
    	final String ON_ATTACK = isObf?"f":"attackTargetEntityWithCurrentItem";
    	final String ON_ATTACK_DESC = isObf?"(Lvg;)V":"(Lnet/minecraft/entity/Entity;)V";
    	
    	for(MethodNode method : entityPlayerClass.methods)
    	{
    		
    		if(method.name.equals(ON_ATTACK) && method.desc.equals(ON_ATTACK_DESC))
    		{
    			FMLLog.info("[Ced Unleashed Control] Transforming class " + entityPlayerClass.name + " : method found");
    			AbstractInsnNode targetNode = null;
    			
				for(AbstractInsnNode instruction : method.instructions.toArray())
				{
					// The anchor is the first FLOAD of local 2 directly followed by an LDC
					// constant.
					if(instruction.getOpcode() == Opcodes.FLOAD && ((VarInsnNode) instruction).var == 2)
					{
						if(instruction.getNext().getType() == AbstractInsnNode.LDC_INSN)
						{
							targetNode = instruction;
							break;
						}
					}
				}
				
				if(targetNode != null)
				{
					FMLLog.info("[Ced Unleashed Control] Transforming class " + entityPlayerClass.name + " : target node found");
					
					//Store 1.0F into local variable 4
					InsnList toInsert = new InsnList();
					// Inserted before the anchor, so local 4 holds 1.0F from that point on; slot 4
					// must already be a float local there, or frame computation and verification
					// reject the class.
					toInsert.add(new LdcInsnNode(1.0F));
					toInsert.add(new VarInsnNode(Opcodes.FSTORE, 4));
					method.instructions.insertBefore(targetNode, toInsert);
					
					FMLLog.info("[Ced Unleashed Control] Transforming class " + entityPlayerClass.name + " : instructions inserted");
					return;
				}
				else
				{
					throw new ASMTransformerException();
				}
    		}
    	}
    }

    private void transformPhiloStone(ClassNode philoStoneClass, boolean isObf) throws ASMTransformerException
    {
    	// Skipped unless disablePhiloShoot is set.
    	if(!UnleashedConfig.disablePhiloShoot) return;
    	
    	final String SHOOT_PROJ = "shootProjectile";
    	
    	for(MethodNode method : philoStoneClass.methods)
    	{
    		// Only the name is checked and isObf is not used here; the first method named
    		// shootProjectile is patched, then the method returns.
    		if(method.name.equals(SHOOT_PROJ))
    		{
    			FMLLog.info("[Ced Unleashed Control] Transforming class " + philoStoneClass.name + " : method found");
    			AbstractInsnNode targetNode = null;
    			
				for(AbstractInsnNode instruction : method.instructions.toArray())
				{
					if(instruction.getOpcode() == Opcodes.ALOAD && ((VarInsnNode) instruction).var == 1 )
					{
						if(instruction.getNext().getOpcode() == Opcodes.INVOKEVIRTUAL)
						{
							// The run to remove begins two instructions before the first ALOAD 1
							// that is directly followed by INVOKEVIRTUAL.
							targetNode = instruction.getPrevious().getPrevious();
							break;
						}
					}
				}
				
				if(targetNode != null)
				{
					// Removes 49 consecutive instructions, so the count must match the method's
					// instruction layout exactly.
					for(int i = 0 ; i < 49 ; i++)
					{
						targetNode = targetNode.getNext();
						method.instructions.remove(targetNode.getPrevious());
					}
					
					InsnList toInsert = new InsnList();
					//Push 0 in place of the removed instructions
					toInsert.add(new InsnNode(Opcodes.ICONST_0));
					method.instructions.insertBefore(targetNode, toInsert);
					
					FMLLog.info("[Ced Unleashed Control] Transforming class " + philoStoneClass.name + " : instructions inserted");
					return;
				}
				else
				{
					throw new ASMTransformerException();
				}
    		}
    	}
    }
    
    private void patchMinecraft(ClassNode classNode, boolean isObf) throws ASMTransformerException {
        // The descriptor is ()V in both cases; only the name changes with isObf.
        final String REFRESH_RESOURCES = isObf ? "f" : "refreshResources";
        final String REFRESH_RESOURCES_DESC = isObf ? "()V" : "()V";

        MethodNode refreshResources = null;

        // The loop does not stop at a match, so the last method matching both name and descriptor
        // wins.
        for (MethodNode method : classNode.methods) {

            if (method.name.equals(REFRESH_RESOURCES) && method.desc.equals(REFRESH_RESOURCES_DESC)) {
                refreshResources = method;
            }
        }

        if (refreshResources != null) {
            FMLLog.info("[Ced Unleashed Control] Transforming class " + classNode.name + " : method " + refreshResources.name + " found");

            // Every call to a method named newArrayList gets its own insertion; the inserted calls
            // have other names, so the loop passes over them.
            for (int i = 0; i < refreshResources.instructions.size(); i++) {
                AbstractInsnNode ain = refreshResources.instructions.get(i);

                if (ain instanceof MethodInsnNode) {

                    MethodInsnNode min = (MethodInsnNode) ain;

                    if (min.name.equals("newArrayList")) {
                        // The hook calls go after the instruction that follows newArrayList and
                        // load local 1 as the list, so that instruction must be the one that
                        // stores the new list into local 1.
                        AbstractInsnNode target = refreshResources.instructions.get(i + 1);

                        if (target == null) {
                            throw new ASMTransformerException();
                        }

                        InsnList toInsert = new InsnList();

                        // The two packs are appended in turn: the plain loader first, then the
                        // forced one.
                        toInsert.add(new VarInsnNode(Opcodes.ALOAD, 1));
                        toInsert.add(new MethodInsnNode(Opcodes.INVOKESTATIC, Type.getInternalName(Hooks.class), "addResourcePack", "(Ljava/util/List;)V", false));
                        toInsert.add(new VarInsnNode(Opcodes.ALOAD, 1));
                        toInsert.add(new MethodInsnNode(Opcodes.INVOKESTATIC, Type.getInternalName(Hooks.class), "addResourcePack2", "(Ljava/util/List;)V", false));
                        refreshResources.instructions.insert(target, toInsert);

                        FMLLog.info("[Ced Unleashed Control] Transforming class " + classNode.name + " : adding resource pack");
                    }
                }
            }

            FMLLog.info("[Ced Unleashed Control] Transforming class " + classNode.name + " : instructions inserted");
        }
    }
}
