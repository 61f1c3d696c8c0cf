// Stand-in for the portal host: the nodes of a workflow definition, read from its XML.
package portalhost.workflow;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the <state>, <task> and <condition> elements under the root. Each has a <name>; a state
 * may be <initial>true</initial> (else the first state is); each <transition> inside a node has a
 * <name> and a <target> node name; the <role> elements inside a task name (by their <name>) the
 * roles that may take it; each <action> inside a node whose <execution-type> is onEntry and whose
 * <script-language> is groovy gives a script to run when the node is entered; a condition's own
 * groovy <script> names, in its returnValue, the transition to follow. Content with no task gets
 * the default graph: state "created" goes by "review" to task "review" (role Administrator), which
 * goes by "approve" to state "approved" and by "reject" to state "rejected".
 */
public class DefinitionGraph {

	public static DefinitionGraph parse(String content) {
		DefinitionGraph definitionGraph = new DefinitionGraph();

		try {
			definitionGraph._read(content);
		}
		catch (Exception exception) {
			_log.warn(
				"Unable to read the workflow definition; the default one is " +
					"used: " + exception.getMessage());

			definitionGraph._nodes.clear();
		}

		boolean hasTask = false;

		for (DefinitionNode node : definitionGraph._nodes.values()) {
			hasTask = hasTask || node.isTask();
		}

		if (!hasTask) {
			definitionGraph._nodes.clear();
			definitionGraph._readDefault();
		}

		return definitionGraph;
	}

	public DefinitionNode getInitialNode() {
		DefinitionNode firstState = null;

		for (DefinitionNode node : _nodes.values()) {
			if (node.isInitial()) {
				return node;
			}

			if ((firstState == null) && !node.isTask()) {
				firstState = node;
			}
		}

		if (firstState != null) {
			return firstState;
		}

		return _nodes.values(
		).iterator(
		).next();
	}

	public DefinitionNode getNode(String name) {
		return _nodes.get(name);
	}

	public List<DefinitionNode> getNodes() {
		return new ArrayList<>(_nodes.values());
	}

	/**
	 * A state or a task of the definition.
	 */
	public static class DefinitionNode {

		public String getConditionScript() {
			return _conditionScript;
		}

		public String getName() {
			return _name;
		}

		public List<String> getOnEntryScripts() {
			return _onEntryScripts;
		}

		public List<String> getRoleNames() {
			return _roleNames;
		}

		/**
		 * Returns the target node name of the transition, or null.
		 */
		public String getTarget(String transitionName) {
			return _transitions.get(transitionName);
		}

		public List<String> getTransitionNames() {
			return new ArrayList<>(_transitions.keySet());
		}

		public boolean isInitial() {
			return _initial;
		}

		public boolean isTask() {
			return _task;
		}

		private DefinitionNode(String name, boolean task, boolean initial) {
			_name = name;
			_task = task;
			_initial = initial;
		}

		private String _conditionScript;
		private final boolean _initial;
		private final String _name;
		private final List<String> _onEntryScripts = new ArrayList<>();
		private final List<String> _roleNames = new ArrayList<>();
		private final boolean _task;
		private final Map<String, String> _transitions = new LinkedHashMap<>();

	}

	private static Element _child(Element element, String name) {
		NodeList nodeList = element.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);

			if ((node instanceof Element) &&
				name.equals(_localName((Element)node))) {

				return (Element)node;
			}
		}

		return null;
	}

	private static String _childText(Element element, String name) {
		Element child = _child(element, name);

		if (child == null) {
			return null;
		}

		return child.getTextContent(
		).trim();
	}

	private static List<Element> _descendants(Element element, String name) {
		List<Element> elements = new ArrayList<>();

		NodeList nodeList = element.getElementsByTagNameNS("*", name);

		for (int i = 0; i < nodeList.getLength(); i++) {
			elements.add((Element)nodeList.item(i));
		}

		return elements;
	}

	private static String _localName(Element element) {
		if (element.getLocalName() != null) {
			return element.getLocalName();
		}

		return element.getTagName();
	}

	private DefinitionGraph() {
	}

	private void _addNode(
		String name, boolean task, boolean initial, List<String> roleNames,
		String... transitions) {

		DefinitionNode node = new DefinitionNode(name, task, initial);

		node._roleNames.addAll(roleNames);

		for (int i = 0; i < transitions.length; i += 2) {
			node._transitions.put(transitions[i], transitions[i + 1]);
		}

		_nodes.put(name, node);
	}

	private void _read(String content) throws Exception {
		DocumentBuilderFactory documentBuilderFactory =
			DocumentBuilderFactory.newInstance();

		documentBuilderFactory.setFeature(
			"http://apache.org/xml/features/disallow-doctype-decl", true);
		documentBuilderFactory.setNamespaceAware(true);

		DocumentBuilder documentBuilder =
			documentBuilderFactory.newDocumentBuilder();

		documentBuilder.setErrorHandler(new DefaultHandler());

		Document document = documentBuilder.parse(
			new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));

		NodeList nodeList = document.getDocumentElement(
		).getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			if (!(nodeList.item(i) instanceof Element)) {
				continue;
			}

			Element element = (Element)nodeList.item(i);

			String localName = _localName(element);

			if (!localName.equals("state") && !localName.equals("task") &&
				!localName.equals("condition")) {

				continue;
			}

			DefinitionNode node = new DefinitionNode(
				_childText(element, "name"), localName.equals("task"),
				"true".equals(_childText(element, "initial")));

			if (localName.equals("condition") &&
				"groovy".equals(_childText(element, "script-language"))) {

				node._conditionScript = _childText(element, "script");
			}

			for (Element transition : _descendants(element, "transition")) {
				node._transitions.put(
					_childText(transition, "name"),
					_childText(transition, "target"));
			}

			for (Element action : _descendants(element, "action")) {
				if ("onEntry".equals(_childText(action, "execution-type")) &&
					"groovy".equals(_childText(action, "script-language"))) {

					node._onEntryScripts.add(_childText(action, "script"));
				}
			}

			for (Element role : _descendants(element, "role")) {
				String roleName = _childText(role, "name");

				if (roleName != null) {
					node._roleNames.add(roleName);
				}
			}

			_nodes.put(node.getName(), node);
		}
	}

	private void _readDefault() {
		_addNode(
			"created", false, true, new ArrayList<>(), "review", "review");
		_addNode(
			"review", true, false, Arrays.asList("Administrator"), "approve",
			"approved", "reject", "rejected");
		_addNode("approved", false, false, new ArrayList<>());
		_addNode("rejected", false, false, new ArrayList<>());
	}

	private static final Log _log = LogFactoryUtil.getLog(
		DefinitionGraph.class);

	private final Map<String, DefinitionNode> _nodes = new LinkedHashMap<>();

}
