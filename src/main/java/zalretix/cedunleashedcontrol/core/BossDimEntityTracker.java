/*
 * Singleton that counts update calls per entity in a static list of trackers, matching entities by
 * reference. track adds a tracker at zero, update adds one to the first match, stop sets every
 * match back to zero, and getTime reads the first match. Calling track twice for one entity stores
 * two trackers, and only the first is advanced or read.
 */
package zalretix.cedunleashedcontrol.core;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;

public class BossDimEntityTracker
{
	private static BossDimEntityTracker INSTANCE = new BossDimEntityTracker();
	private static List<EntityTracker> list = Lists.newArrayList();

	private BossDimEntityTracker()
	{
	}

	public static BossDimEntityTracker getInstance()
	{
		return INSTANCE;
	}

	public void track(Entity target)
	{
		EntityTracker tracker = new EntityTracker(target);

		if(list == null)
		{
			list = Lists.newArrayList();
			list.clear();
		}

		list.add(tracker);
	}

	public void stop(Entity entity)
	{
		// An exception during the scan is printed and the loop goes on to the next tracker; each
		// lookup below does the same.
		for(Iterator<EntityTracker> it = list.iterator(); it.hasNext(); ) 
		{
			try
			{
				EntityTracker tracker = it.next();
				if(tracker.entity == entity)
				{
					tracker.tickTracked = 0L;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public void clear()
	{
		list.clear();
	}

	public long getTime(Entity entity)
	{
		for(Iterator<EntityTracker> it = list.iterator(); it.hasNext(); ) 
		{
			try 
			{
				EntityTracker tracker = it.next();
			
				if(tracker.entity == entity)
				{
					return tracker.tickTracked;
				}
			} 
			catch(Exception e) 
			{
				e.printStackTrace();
			}
		}
		// -1 means the entity has no tracker, since a tracked count starts at zero and only grows.
		return -1L;
	}

	public boolean isTracked(Entity entity) 
	{
		for(Iterator<EntityTracker> it = list.iterator(); it.hasNext(); ) 
		{
			try 
			{
				EntityTracker tracker = it.next();
			
				if(tracker.entity == entity)
				{
					return true;
				}
			} 
			catch(Exception e) 
			{
				e.printStackTrace();
			}
		}
		return false;
	}

	public void update(Entity entity) 
	{
		for(Iterator<EntityTracker> it = list.iterator(); it.hasNext(); ) 
		{
			try 
			{
				EntityTracker tracker = it.next();

				if(tracker.entity == entity) 
				{
					tracker.update();
					break;
				}
			} 
			catch(Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	private class EntityTracker 
	{
		private final Entity entity;
		private long tickTracked;

		private EntityTracker(Entity entity) 
		{
			this.entity = entity;
			this.tickTracked = 0L;
		}
		private void update() 
		{
			tickTracked += 1L;
		}
	}
}
