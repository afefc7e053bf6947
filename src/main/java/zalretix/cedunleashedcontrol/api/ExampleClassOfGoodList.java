/*
 * Keeps name and id pairs in a static list and finds a name by id with a linear scan, returning
 * the first match's name or null when no entry has that id.
 */
package zalretix.cedunleashedcontrol.api;

import com.google.common.collect.Lists;

import java.util.List;

public class ExampleClassOfGoodList
{
	private static List<ExampleClassOfGoodList> list = Lists.<ExampleClassOfGoodList>newArrayList();

	private final String name;
	private final int id;

	public ExampleClassOfGoodList(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	public static String getNameById(final int id)
	{
		for (final ExampleClassOfGoodList exampleClassOfGoodList : list)
		{
			if (exampleClassOfGoodList.id == id)
				return exampleClassOfGoodList.name;
		}
		return null;
	}
}
