package com.zalnorel.machinedesignhandbook.coupling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the tree nodes from the element text: one node a line, "id" for a top node or
 * "id parentId" for a child, parents before their children. Nodes with children start folded.
 */
public class Lzq_TreeElementParser {

	public static List<Lzq_TreeElement> getTreeElements(String text) {
		List<Lzq_TreeElement> elements = new ArrayList<Lzq_TreeElement>();
		Map<String, Lzq_TreeElement> byId = new HashMap<String, Lzq_TreeElement>();
		for (String line : text.split("\n")) {
			String[] fields = line.trim().split("\\s+");
			if (fields[0].length() == 0) {
				continue;
			}
			Lzq_TreeElement element = new Lzq_TreeElement();
			element.setId(fields[0]);
			element.setTitle(fields[0]);
			element.setLevel(0);
			if (fields.length > 1) {
				Lzq_TreeElement parent = byId.get(fields[1]);
				element.setParentId(fields[1]);
				element.setHasParent(true);
				element.setLevel(parent.getLevel() + 1);
				parent.setHasChild(true);
				parent.setFold(true);
			}
			byId.put(fields[0], element);
			elements.add(element);
		}
		return elements;
	}
}
