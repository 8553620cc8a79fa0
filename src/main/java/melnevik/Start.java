/*
 * Builds the main Swing window of a graph analysis tool that reads an edge set from a database
 * described by "rhea.properties", or builds one from a random generator or an input file, and
 * shows measures, charts, a drawing and an adjacency matrix for it. Every source writes the shared
 * adjacencyList field and then calls exe, which rebuilds Graph and its Component array and
 * refreshes each tab from them. Rebuilds and matrix views run one after another on the single
 * worker thread, while the drawing gets its own thread. The component combo box chooses which
 * entry of components the per-component tabs show. The growth tab always queries the last opened
 * database statement, whatever graph is loaded.
 */
package melnevik;

import com.mxgraph.swing.mxGraphComponent;

import java.awt.event.ItemEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.undo.UndoManager;

import org.jfree.chart.ChartPanel;

/**
 * Main GUI.
 *
 */
public class Start extends javax.swing.JFrame {

	/**
	 * Lays out the widgets, swaps in the two-column MyTable models that the summary methods fill,
	 * and then loads the database graph. The database read happens inside this constructor, so a
	 * connection failure surfaces while the window is still being built.
	 */
	public Start() {
		initComponents();
		// The title is set after initComponents, so the generated code never overwrites it.
		super.setTitle("Rhea Graph Analytic Tool");
		// Both tables use the same two columns; model holds whole-graph measures and modelc holds
		// measures for the selected component.
		model = new MyTable(new String[] { "Measure", "Value" });
		modelc = new MyTable(new String[] { "Measure", "Value" });
		// Replaces the placeholder DefaultTableModel installed by initComponents, so the tables
		// show what tabSummaryAll and tabSummaryComponent write.
		jTableAll.setModel(model);
		jTableComponent.setModel(modelc);

		rheaStart();
	}

	/**
	 * Connects to the database, fetches the edge map, converts it into the array-of-sets form that
	 * Graph, the drawing and the matrix all read, and queues a full rebuild. The menu item that
	 * reconnects calls this again, which replaces stat and adjacencyList.
	 */
	private void rheaStart() {
		// Keeps the statement in the stat field, because tabGrowth reuses it later for every
		// growth query and checks it before each one.
		stat = Ts.sqlGetStatement(Ts.sqlGetConnection("rhea.properties"));
		// Edges come back as a map from a node id to the set of its neighbour ids;
		// graphMapToAdjacencyList turns that into an array indexed by node.
		Map<Integer, Set<Integer>> edges = Ts.rheaGetEdges(stat);
		adjacencyList = Ts.graphMapToAdjacencyList(edges);
		// Returns right away; the heavy work runs on the worker thread in the order exe sets.
		exe();
	}

	/**
	 * Creates and places every widget: five input dialogs, one for each graph source, the tabbed
	 * pane with its six tabs, the component toolbar and the three menus. Every button and menu
	 * item is wired here to its ...ActionPerformed handler below, so a new control needs its
	 * listener added here and a handler method.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jDialogGnm = new javax.swing.JDialog();
		jTextFieldGnmN = new javax.swing.JTextField();
		jTextFieldGnmM = new javax.swing.JTextField();
		jLabelGnmN = new javax.swing.JLabel();
		jLabelGnmM = new javax.swing.JLabel();
		jCheckBoxGnmConnected = new javax.swing.JCheckBox();
		jButtonGnmGenerate = new javax.swing.JButton();
		jDialogGnp = new javax.swing.JDialog();
		jTextFieldGnpN = new javax.swing.JTextField();
		jTextFieldGnpP = new javax.swing.JTextField();
		jLabelGnpN = new javax.swing.JLabel();
		jLabelGnpP = new javax.swing.JLabel();
		jButtonGnpGenerate = new javax.swing.JButton();
		jDialogRegular = new javax.swing.JDialog();
		jTextFieldRegN = new javax.swing.JTextField();
		jTextFieldRegM = new javax.swing.JTextField();
		jLabelRegN = new javax.swing.JLabel();
		jLabelRegM = new javax.swing.JLabel();
		jCheckBoxRegConnected = new javax.swing.JCheckBox();
		jButtonRegGenerate = new javax.swing.JButton();
		jDialogPref = new javax.swing.JDialog();
		jTextFieldPrefN = new javax.swing.JTextField();
		jTextFieldPrefM = new javax.swing.JTextField();
		jLabelPrefN = new javax.swing.JLabel();
		jLabelPrefM = new javax.swing.JLabel();
		jCheckBoxPrefConnected = new javax.swing.JCheckBox();
		jButtonPrefGenerate = new javax.swing.JButton();
		jDialogOpenFile = new javax.swing.JDialog();
		jTextFieldOpenFileName = new javax.swing.JTextField();
		jTextFieldOpenFileYear = new javax.swing.JTextField();
		jLabelOpenFileName = new javax.swing.JLabel();
		jLabelOpenFileYear = new javax.swing.JLabel();
		jCheckBoxOpenFileLeq = new javax.swing.JCheckBox();
		jButtonOpenFileGenerate = new javax.swing.JButton();
		jButtonOpenFileSelect = new javax.swing.JButton();
		jTabbedPane = new javax.swing.JTabbedPane();
		jPanelSummary = new javax.swing.JPanel();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTableAll = new javax.swing.JTable();
		jPanelGraph = new javax.swing.JPanel();
		jToolBar3 = new javax.swing.JToolBar();
		jButtonDraw = new javax.swing.JButton();
		jComboBoxLayout = new javax.swing.JComboBox<>();
		jButtonZoomIn = new javax.swing.JButton();
		jButtonZoomOut = new javax.swing.JButton();
		jPanelGraphSub = new javax.swing.JPanel();
		jPanelSummaryComponent = new javax.swing.JPanel();
		jScrollPane2 = new javax.swing.JScrollPane();
		jTableComponent = new javax.swing.JTable();
		jPanelCharts = new javax.swing.JPanel();
		jPanelDegree = new javax.swing.JPanel();
		jPanelEccentricity = new javax.swing.JPanel();
		jPanelDistanceAvg = new javax.swing.JPanel();
		jPanelDistance = new javax.swing.JPanel();
		jPanelMatrix = new javax.swing.JPanel();
		jPanelGrowth = new javax.swing.JPanel();
		jToolBar1 = new javax.swing.JToolBar();
		jButtonGrowthRedraw = new javax.swing.JButton();
		jComboBoxGrowth = new javax.swing.JComboBox<>();
		jComboBoxTimeUnit = new javax.swing.JComboBox<>();
		jCheckBoxCumulative = new javax.swing.JCheckBox();
		jPanelGrowthSub = new javax.swing.JPanel();
		jToolBar2 = new javax.swing.JToolBar();
		jComboBoxComponent = new javax.swing.JComboBox<>();
		jMenuBar1 = new javax.swing.JMenuBar();
		jMenu1 = new javax.swing.JMenu();
		jMenuItemReconnect = new javax.swing.JMenuItem();
		jMenuItemOpenFile = new javax.swing.JMenuItem();
		jMenuItemExit = new javax.swing.JMenuItem();
		jMenu2 = new javax.swing.JMenu();
		jMenuItemGnm = new javax.swing.JMenuItem();
		jMenuItemGnp = new javax.swing.JMenuItem();
		jMenuItemRandomRegular = new javax.swing.JMenuItem();
		jMenuItemScaleFree = new javax.swing.JMenuItem();
		jMenu3 = new javax.swing.JMenu();
		jMenuItemAbout = new javax.swing.JMenuItem();

		// The G(n, m) dialog collects n, m and a connected flag, and its Generate button hands
		// them to jButtonGnmGenerateActionPerformed.
		jDialogGnm.setTitle("G(n, m)");

		jLabelGnmN.setText("n:");

		jLabelGnmM.setText("m:");

		jCheckBoxGnmConnected.setText("connected");

		jButtonGnmGenerate.setText("Generate");
		jButtonGnmGenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonGnmGenerateActionPerformed(evt);
			}
		});

		// In each small dialog the labels form a right-aligned column and the two text fields
		// share one resizable column of preferred width 110, with the checkbox under them. The
		// Generate button sits to the right and, in the vertical group, is given a fixed height of
		// 70 so it spans both rows.
		javax.swing.GroupLayout jDialogGnmLayout = new javax.swing.GroupLayout(jDialogGnm.getContentPane());
		jDialogGnm.getContentPane().setLayout(jDialogGnmLayout);
		jDialogGnmLayout.setHorizontalGroup(
				jDialogGnmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(jDialogGnmLayout.createSequentialGroup().addContainerGap()
								.addGroup(jDialogGnmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
										.addComponent(jLabelGnmN).addComponent(jLabelGnmM))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jDialogGnmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(jDialogGnmLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
												.addComponent(jTextFieldGnmM,
														javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(jTextFieldGnmN,
														javax.swing.GroupLayout.Alignment.LEADING,
														javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
										.addComponent(jCheckBoxGnmConnected))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jButtonGnmGenerate)
								.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		jDialogGnmLayout.setVerticalGroup(jDialogGnmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jDialogGnmLayout.createSequentialGroup().addContainerGap()
						.addGroup(jDialogGnmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addGroup(jDialogGnmLayout.createSequentialGroup()
										.addGroup(jDialogGnmLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldGnmN, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabelGnmN))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jDialogGnmLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldGnmM, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabelGnmM))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
												javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(jCheckBoxGnmConnected))
								.addComponent(jButtonGnmGenerate, javax.swing.GroupLayout.PREFERRED_SIZE, 70,
										javax.swing.GroupLayout.PREFERRED_SIZE))
						.addContainerGap(11, Short.MAX_VALUE)));

		// The G(n, p) dialog has only n and a probability p; p is read as a double, while every
		// other field is read as an int.
		jDialogGnp.setTitle("G(n, p)");

		jLabelGnpN.setText("n:");

		jLabelGnpP.setText("p:");

		jButtonGnpGenerate.setText("Generate");
		jButtonGnpGenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonGnpGenerateActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jDialogGnpLayout = new javax.swing.GroupLayout(jDialogGnp.getContentPane());
		jDialogGnp.getContentPane().setLayout(jDialogGnpLayout);
		jDialogGnpLayout.setHorizontalGroup(
				jDialogGnpLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(jDialogGnpLayout.createSequentialGroup().addContainerGap()
								.addGroup(jDialogGnpLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
										.addComponent(jLabelGnpN).addComponent(jLabelGnpP))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jDialogGnpLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
										.addComponent(jTextFieldGnpP,
												javax.swing.GroupLayout.Alignment.LEADING)
										.addComponent(jTextFieldGnpN,
												javax.swing.GroupLayout.Alignment.LEADING,
												javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jButtonGnpGenerate).addContainerGap(12, Short.MAX_VALUE)));
		jDialogGnpLayout.setVerticalGroup(jDialogGnpLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jDialogGnpLayout.createSequentialGroup().addContainerGap()
						.addGroup(jDialogGnpLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
								.addComponent(jButtonGnpGenerate, javax.swing.GroupLayout.Alignment.LEADING,
										javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addGroup(javax.swing.GroupLayout.Alignment.LEADING,
										jDialogGnpLayout.createSequentialGroup()
												.addGroup(jDialogGnpLayout
														.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
														.addComponent(jTextFieldGnpN, javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addComponent(jLabelGnpN))
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(jDialogGnpLayout
														.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
														.addComponent(jTextFieldGnpP, javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addComponent(jLabelGnpP))))
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// In the random regular dialog, the second field is labelled k but is read from
		// jTextFieldRegM.
		jDialogRegular.setTitle("Random Regular");

		jLabelRegN.setText("n:");

		jLabelRegM.setText("k:");

		jCheckBoxRegConnected.setText("connected");

		jButtonRegGenerate.setText("Generate");
		jButtonRegGenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonRegGenerateActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jDialogRegularLayout = new javax.swing.GroupLayout(jDialogRegular.getContentPane());
		jDialogRegular.getContentPane().setLayout(jDialogRegularLayout);
		jDialogRegularLayout.setHorizontalGroup(
				jDialogRegularLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(jDialogRegularLayout.createSequentialGroup().addContainerGap()
								.addGroup(jDialogRegularLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
										.addComponent(jLabelRegN).addComponent(jLabelRegM))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jDialogRegularLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(jDialogRegularLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
												.addComponent(jTextFieldRegM,
														javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(jTextFieldRegN,
														javax.swing.GroupLayout.Alignment.LEADING,
														javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
										.addComponent(jCheckBoxRegConnected))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jButtonRegGenerate).addContainerGap(12, Short.MAX_VALUE)));
		jDialogRegularLayout
				.setVerticalGroup(
						jDialogRegularLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(jDialogRegularLayout.createSequentialGroup().addContainerGap()
										.addGroup(jDialogRegularLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
												.addGroup(jDialogRegularLayout.createSequentialGroup()
														.addGroup(
																jDialogRegularLayout.createParallelGroup(
																		javax.swing.GroupLayout.Alignment.BASELINE)
																		.addComponent(jTextFieldRegN,
																				javax.swing.GroupLayout.PREFERRED_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.PREFERRED_SIZE)
																		.addComponent(jLabelRegN))
														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(
																jDialogRegularLayout.createParallelGroup(
																		javax.swing.GroupLayout.Alignment.BASELINE)
																		.addComponent(jTextFieldRegM,
																				javax.swing.GroupLayout.PREFERRED_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.PREFERRED_SIZE)
																		.addComponent(jLabelRegM))
														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
																javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addComponent(jCheckBoxRegConnected))
												.addComponent(jButtonRegGenerate, javax.swing.GroupLayout.PREFERRED_SIZE,
														70, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addContainerGap(11, Short.MAX_VALUE)));

		// The preferential attachment dialog reads n and c, with c taken from jTextFieldPrefM.
		jDialogPref.setTitle("Preferential Attachment");

		jLabelPrefN.setText("n:");

		jLabelPrefM.setText("c:");

		jCheckBoxPrefConnected.setText("connected");

		jButtonPrefGenerate.setText("Generate");
		jButtonPrefGenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonPrefGenerateActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jDialogPrefLayout = new javax.swing.GroupLayout(jDialogPref.getContentPane());
		jDialogPref.getContentPane().setLayout(jDialogPrefLayout);
		jDialogPrefLayout.setHorizontalGroup(
				jDialogPrefLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(jDialogPrefLayout.createSequentialGroup().addContainerGap()
								.addGroup(jDialogPrefLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
										.addComponent(jLabelPrefN).addComponent(jLabelPrefM))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jDialogPrefLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(jDialogPrefLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
												.addComponent(jTextFieldPrefM,
														javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(jTextFieldPrefN,
														javax.swing.GroupLayout.Alignment.LEADING,
														javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
										.addComponent(jCheckBoxPrefConnected))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jButtonPrefGenerate).addContainerGap(12, Short.MAX_VALUE)));
		jDialogPrefLayout.setVerticalGroup(jDialogPrefLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jDialogPrefLayout.createSequentialGroup().addContainerGap()
						.addGroup(jDialogPrefLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addGroup(jDialogPrefLayout.createSequentialGroup()
										.addGroup(jDialogPrefLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldPrefN, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabelPrefN))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jDialogPrefLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldPrefM, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabelPrefM))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED,
												javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(jCheckBoxPrefConnected))
								.addComponent(jButtonPrefGenerate, javax.swing.GroupLayout.PREFERRED_SIZE, 70,
										javax.swing.GroupLayout.PREFERRED_SIZE))
						.addContainerGap(11, Short.MAX_VALUE)));

		// The open-file dialog takes a path, a year and a "<=" flag, which are handed as they are
		// to Ts.graphCoauthorInput.
		jDialogOpenFile.setTitle("Open File");

		jLabelOpenFileName.setText("File:");

		jLabelOpenFileYear.setText("Year:");

		jCheckBoxOpenFileLeq.setText("<=");

		jButtonOpenFileGenerate.setText("Generate");
		jButtonOpenFileGenerate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonOpenFileGenerateActionPerformed(evt);
			}
		});

		jButtonOpenFileSelect.setText("Select...");
		jButtonOpenFileSelect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonOpenFileSelectActionPerformed(evt);
			}
		});

		javax.swing.GroupLayout jDialogOpenFileLayout = new javax.swing.GroupLayout(jDialogOpenFile.getContentPane());
		jDialogOpenFile.getContentPane().setLayout(jDialogOpenFileLayout);
		// The file name field is fixed at 150 pixels and the Select button takes the rest of that
		// row; the Generate button fills the space beside the year field and the checkbox.
		jDialogOpenFileLayout.setHorizontalGroup(
				jDialogOpenFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(jDialogOpenFileLayout.createSequentialGroup().addContainerGap()
								.addGroup(jDialogOpenFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
										.addComponent(jLabelOpenFileName).addComponent(jLabelOpenFileYear))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(jDialogOpenFileLayout
										.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(jDialogOpenFileLayout.createSequentialGroup()
												.addComponent(jTextFieldOpenFileName, javax.swing.GroupLayout.PREFERRED_SIZE, 150,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jButtonOpenFileSelect,
														javax.swing.GroupLayout.DEFAULT_SIZE, 103, Short.MAX_VALUE))
										.addGroup(jDialogOpenFileLayout.createSequentialGroup()
                                                                                        .addGroup(jDialogOpenFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                                                            .addComponent(jCheckBoxOpenFileLeq)
                                                                                            .addComponent(jTextFieldOpenFileYear, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jButtonOpenFileGenerate,
														javax.swing.GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)))
								.addContainerGap()));
		jDialogOpenFileLayout.setVerticalGroup(jDialogOpenFileLayout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(jDialogOpenFileLayout.createSequentialGroup().addContainerGap()
						.addGroup(jDialogOpenFileLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
								.addComponent(jTextFieldOpenFileName, javax.swing.GroupLayout.PREFERRED_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(jLabelOpenFileName).addComponent(jButtonOpenFileSelect))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jDialogOpenFileLayout
								.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addGroup(jDialogOpenFileLayout.createSequentialGroup()
										.addGroup(jDialogOpenFileLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
												.addComponent(jTextFieldOpenFileYear, javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(jLabelOpenFileYear))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(jCheckBoxOpenFileLeq))
								.addComponent(jButtonOpenFileGenerate, javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));

		// Closing the main window ends the JVM, just like the Exit menu item.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

		// Tabs sit on the left side. The 600 x 400 preferred size is what pack() uses for the
		// first window size.
		jTabbedPane.setTabPlacement(javax.swing.JTabbedPane.LEFT);
		jTabbedPane.setPreferredSize(new java.awt.Dimension(600, 400));

		jTableAll.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
		// This generated model with four empty rows is only a placeholder; the constructor
		// replaces it with model.
		jTableAll.setModel(new javax.swing.table.DefaultTableModel(
				new Object[][] { { null, null }, { null, null }, { null, null }, { null, null } },
				new String[] { "Measure", "Value" }) {
			Class[] types = new Class[] { java.lang.String.class, java.lang.String.class };

			public Class getColumnClass(int columnIndex) {
				return types[columnIndex];
			}
		});
		// A 25 pixel row height applies to whichever model the table shows, so it survives the
		// model swap in the constructor.
		jTableAll.setRowHeight(25);
		jScrollPane1.setViewportView(jTableAll);

		javax.swing.GroupLayout jPanelSummaryLayout = new javax.swing.GroupLayout(jPanelSummary);
		jPanelSummary.setLayout(jPanelSummaryLayout);
		jPanelSummaryLayout.setHorizontalGroup(
				jPanelSummaryLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jScrollPane1,
						javax.swing.GroupLayout.DEFAULT_SIZE, 647, Short.MAX_VALUE));
		jPanelSummaryLayout.setVerticalGroup(
				jPanelSummaryLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jScrollPane1,
						javax.swing.GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE));

		jTabbedPane.addTab("Summary for Graph", jPanelSummary);

		// BorderLayout lets the toolbar sit on top and jPanelGraphSub take all the rest of the
		// space, and tabGraph reads the size of that panel to size the drawing.
		jPanelGraph.setLayout(new java.awt.BorderLayout());

		jToolBar3.setFloatable(false);
		jToolBar3.setRollover(true);

		jButtonDraw.setText("Redraw");
		jButtonDraw.setFocusable(false);
		jButtonDraw.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jButtonDraw.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		jButtonDraw.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonDrawActionPerformed(evt);
			}
		});
		jToolBar3.add(jButtonDraw);

		// The order of these names is the index that tabGraph switches on: 0 Random applies no
		// extra layout, and 1 to 4 pick organic, circle, partition and stack.
		jComboBoxLayout.setModel(new javax.swing.DefaultComboBoxModel<>(
                        new String[] { "Random", "Organic", "Circle", "Partition", "Stack" }));
		jToolBar3.add(jComboBoxLayout);

		// The zoom buttons act on the current graphComponent and do nothing until a drawing
		// exists.
		jButtonZoomIn.setText("+");
		jButtonZoomIn.setFocusable(false);
		jButtonZoomIn.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jButtonZoomIn.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		jButtonZoomIn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonZoomInActionPerformed(evt);
			}
		});
		jToolBar3.add(jButtonZoomIn);

		jButtonZoomOut.setText("-");
		jButtonZoomOut.setFocusable(false);
		jButtonZoomOut.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jButtonZoomOut.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		jButtonZoomOut.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonZoomOutActionPerformed(evt);
			}
		});
		jToolBar3.add(jButtonZoomOut);

		jPanelGraph.add(jToolBar3, java.awt.BorderLayout.PAGE_START);

		// tabGraph empties this inner panel and puts each new drawing here.
		jPanelGraphSub.setLayout(new java.awt.BorderLayout());
		jPanelGraph.add(jPanelGraphSub, java.awt.BorderLayout.CENTER);

		jTabbedPane.addTab("Graph", jPanelGraph);

		// Same placeholder as jTableAll; the constructor replaces it with modelc.
		jTableComponent.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
		jTableComponent.setModel(new javax.swing.table.DefaultTableModel(
				new Object[][] { { null, null }, { null, null }, { null, null }, { null, null } },
				new String[] { "Measure", "Value" }) {
			Class[] types = new Class[] { java.lang.String.class, java.lang.String.class };

			public Class getColumnClass(int columnIndex) {
				return types[columnIndex];
			}
		});
		jTableComponent.setRowHeight(25);
		jScrollPane2.setViewportView(jTableComponent);

		javax.swing.GroupLayout jPanelSummaryComponentLayout = new javax.swing.GroupLayout(jPanelSummaryComponent);
		jPanelSummaryComponent.setLayout(jPanelSummaryComponentLayout);
		jPanelSummaryComponentLayout.setHorizontalGroup(
				jPanelSummaryComponentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 647, Short.MAX_VALUE));
		jPanelSummaryComponentLayout.setVerticalGroup(
				jPanelSummaryComponentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(
						jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE));

		jTabbedPane.addTab("Summary for Component", jPanelSummaryComponent);

		// GridLayout(2, 0) means two rows with as many columns as needed, so the four chart panels
		// added below form a 2 x 2 grid.
		jPanelCharts.setLayout(new java.awt.GridLayout(2, 0));

		// The 319 x 246 gaps only give each empty chart panel a size; chart() replaces this
		// GroupLayout with a BorderLayout before it adds a chart.
		jPanelDegree.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		javax.swing.GroupLayout jPanelDegreeLayout = new javax.swing.GroupLayout(jPanelDegree);
		jPanelDegree.setLayout(jPanelDegreeLayout);
		jPanelDegreeLayout.setHorizontalGroup(jPanelDegreeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 319, Short.MAX_VALUE));
		jPanelDegreeLayout.setVerticalGroup(jPanelDegreeLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 246, Short.MAX_VALUE));

		jPanelCharts.add(jPanelDegree);

		jPanelEccentricity.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		javax.swing.GroupLayout jPanelEccentricityLayout = new javax.swing.GroupLayout(jPanelEccentricity);
		jPanelEccentricity.setLayout(jPanelEccentricityLayout);
		jPanelEccentricityLayout
				.setHorizontalGroup(jPanelEccentricityLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 319, Short.MAX_VALUE));
		jPanelEccentricityLayout
				.setVerticalGroup(jPanelEccentricityLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 246, Short.MAX_VALUE));

		jPanelCharts.add(jPanelEccentricity);

		jPanelDistanceAvg.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		javax.swing.GroupLayout jPanelDistanceAvgLayout = new javax.swing.GroupLayout(jPanelDistanceAvg);
		jPanelDistanceAvg.setLayout(jPanelDistanceAvgLayout);
		jPanelDistanceAvgLayout
				.setHorizontalGroup(jPanelDistanceAvgLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 319, Short.MAX_VALUE));
		jPanelDistanceAvgLayout
				.setVerticalGroup(jPanelDistanceAvgLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 246, Short.MAX_VALUE));

		jPanelCharts.add(jPanelDistanceAvg);

		jPanelDistance.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		javax.swing.GroupLayout jPanelDistanceLayout = new javax.swing.GroupLayout(jPanelDistance);
		jPanelDistance.setLayout(jPanelDistanceLayout);
		jPanelDistanceLayout.setHorizontalGroup(jPanelDistanceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 319, Short.MAX_VALUE));
		jPanelDistanceLayout.setVerticalGroup(jPanelDistanceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 246, Short.MAX_VALUE));

		jPanelCharts.add(jPanelDistance);

		jTabbedPane.addTab("Charts for Component", jPanelCharts);

		// The matrix tab has a minimum of 300 x 300, and tabMatrix takes the square size from the
		// smaller side of this panel.
		jPanelMatrix.setMinimumSize(new java.awt.Dimension(300, 300));
		jPanelMatrix.setLayout(new java.awt.BorderLayout());
		jTabbedPane.addTab("Matrix for Component", jPanelMatrix);

		jPanelGrowth.setLayout(new java.awt.BorderLayout());

		// Toolbar for the growth tab: what to count, the time unit and cumulative or per-period,
		// which are read by tabGrowth only when Redraw is pressed or a rebuild runs.
		jToolBar1.setFloatable(false);
		jToolBar1.setRollover(true);

		jButtonGrowthRedraw.setText("Redraw");
		jButtonGrowthRedraw.setFocusable(false);
		jButtonGrowthRedraw.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jButtonGrowthRedraw.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		jButtonGrowthRedraw.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButtonGrowthRedrawActionPerformed(evt);
			}
		});
		jToolBar1.add(jButtonGrowthRedraw);

		// Index 0 counts pages and 1 counts authors; tabGrowth switches on these indices.
		jComboBoxGrowth.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "# of pages", "# of authors" }));
		jToolBar1.add(jComboBoxGrowth);

		// Index order matches the switch in tabGrowth, where "ten days" becomes the unit string
		// "ten".
		jComboBoxTimeUnit.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "hour", "day", "ten days", "month" }));
		// Starts on "month", so the first growth chart is monthly.
		jComboBoxTimeUnit.setSelectedIndex(3);
		jToolBar1.add(jComboBoxTimeUnit);

		// Starts checked, so the first growth chart is a cumulative line chart, not a bar chart.
		jCheckBoxCumulative.setSelected(true);
		jCheckBoxCumulative.setText("Cumulative");
		jCheckBoxCumulative.setFocusable(false);
		jCheckBoxCumulative.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jCheckBoxCumulative.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		jCheckBoxCumulative.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		jToolBar1.add(jCheckBoxCumulative);

		jPanelGrowth.add(jToolBar1, java.awt.BorderLayout.PAGE_START);

		jPanelGrowthSub.setLayout(new java.awt.BorderLayout());
		jPanelGrowth.add(jPanelGrowthSub, java.awt.BorderLayout.CENTER);

		jTabbedPane.addTab("Growth of Rhea", jPanelGrowth);

		getContentPane().add(jTabbedPane, java.awt.BorderLayout.CENTER);

		jToolBar2.setFloatable(false);
		jToolBar2.setRollover(true);

		// The single entry is only shown until the first rebuild, when exe replaces the list with
		// one entry per component.
		jComboBoxComponent.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Component 0" }));
		// Each change of selection rebuilds the per-component tabs through execComponent.
		jComboBoxComponent.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jComboBoxComponentItemStateChanged(evt);
			}
		});
		jToolBar2.add(jComboBoxComponent);

		// The component selector sits above the tabs, because every tab except the two graph-wide
		// ones depends on it.
		getContentPane().add(jToolBar2, java.awt.BorderLayout.PAGE_START);

		jMenu1.setText("Operation");

		jMenuItemReconnect.setText("Reconnect to Rhea");
		jMenuItemReconnect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemReconnectActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuItemReconnect);

		jMenuItemOpenFile.setText("Open File");
		jMenuItemOpenFile.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemOpenFileActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuItemOpenFile);

		jMenuItemExit.setText("Exit");
		jMenuItemExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemExitActionPerformed(evt);
			}
		});
		jMenu1.add(jMenuItemExit);

		jMenuBar1.add(jMenu1);

		jMenu2.setText("Simulation");

		jMenuItemGnm.setText("G(n, m)");
		jMenuItemGnm.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemGnmActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuItemGnm);

		jMenuItemGnp.setText("G(n, p)");
		jMenuItemGnp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemGnpActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuItemGnp);

		jMenuItemRandomRegular.setText("Random Regular");
		jMenuItemRandomRegular.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemRandomRegularActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuItemRandomRegular);

		jMenuItemScaleFree.setText("Preferential Attachment");
		jMenuItemScaleFree.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemScaleFreeActionPerformed(evt);
			}
		});
		jMenu2.add(jMenuItemScaleFree);

		jMenuBar1.add(jMenu2);

		jMenu3.setText("Help");

		jMenuItemAbout.setText("About");
		jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMenuItemAboutActionPerformed(evt);
			}
		});
		jMenu3.add(jMenuItemAbout);

		jMenuBar1.add(jMenu3);

		setJMenuBar(jMenuBar1);

		pack();
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Reads n and m as ints and the connected flag, replaces the graph, queues a rebuild and hides
	 * the dialog; exe returns at once, so the dialog closes before the new graph is shown.
	 */
	private void jButtonGnmGenerateActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonGnmGenerateActionPerformed
		adjacencyList = Ts.graphGenRandom(Ts.convertStringToInt(jTextFieldGnmN.getText()),
				Ts.convertStringToInt(jTextFieldGnmM.getText()), jCheckBoxGnmConnected.isSelected());
		exe();
		jDialogGnm.setVisible(false);
	}// GEN-LAST:event_jButtonGnmGenerateActionPerformed

	/**
	 * Sets a fixed 270 x 130 size each time before showing the dialog, because the dialogs are
	 * never packed.
	 */
	private void jMenuItemGnmActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemGnmActionPerformed
		jDialogGnm.setSize(270, 130);
		exe();
		jDialogGnm.setVisible(true);
	}// GEN-LAST:event_jMenuItemGnmActionPerformed

	/**
	 * Creates the About dialog on first use and reuses the same instance afterwards.
	 */
	private void jMenuItemAboutActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemAboutActionPerformed
		if (diag == null)
			diag = new About(this);
		diag.setVisible(true);
	}// GEN-LAST:event_jMenuItemAboutActionPerformed

	/**
	 * Redraws with the layout selected at that moment; changing the layout combo alone draws
	 * nothing.
	 */
	private void jButtonDrawActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonDrawActionPerformed
		tabGraph();
	}// GEN-LAST:event_jButtonDrawActionPerformed

	/**
	 * The null check covers the time before the first drawing, when graphComponent has not been
	 * set.
	 */
	private void jButtonZoomOutActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonZoomOutActionPerformed
		if (graphComponent != null)
			graphComponent.zoomOut();
	}// GEN-LAST:event_jButtonZoomOutActionPerformed

	private void jButtonZoomInActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonZoomInActionPerformed
		if (graphComponent != null)
			graphComponent.zoomIn();
	}// GEN-LAST:event_jButtonZoomInActionPerformed

	/**
	 * Here n is an int and p a double; no connected option is passed to this generator.
	 */
	private void jButtonGnpGenerateActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonGnpGenerateActionPerformed
		adjacencyList = Ts.graphGenRandom(Ts.convertStringToInt(jTextFieldGnpN.getText()),
				Ts.convertStringToDouble(jTextFieldGnpP.getText()));
		exe();
		jDialogGnp.setVisible(false);
	}// GEN-LAST:event_jButtonGnpGenerateActionPerformed

	private void jMenuItemGnpActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemGnpActionPerformed
		jDialogGnp.setSize(270, 130);
		jDialogGnp.setVisible(true);
	}// GEN-LAST:event_jMenuItemGnpActionPerformed

	/**
	 * Builds a random regular graph from n, the value typed in the k field and the connected flag.
	 */
	private void jButtonRegGenerateActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonRegGenerateActionPerformed
		adjacencyList = Ts.graphGenRegular(Ts.convertStringToInt(jTextFieldRegN.getText()),
				Ts.convertStringToInt(jTextFieldRegM.getText()), jCheckBoxRegConnected.isSelected());
		exe();
		jDialogRegular.setVisible(false);
	}// GEN-LAST:event_jButtonRegGenerateActionPerformed

	private void jMenuItemRefreshActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemRefreshActionPerformed

		rheaStart();
	}// GEN-LAST:event_jMenuItemRefreshActionPerformed

	private void jMenuItemExitActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemExitActionPerformed
		System.exit(0);

	}// GEN-LAST:event_jMenuItemExitActionPerformed

	/**
	 * JComboBox fires a DESELECTED and a SELECTED event for each change, so only SELECTED is
	 * handled, to run execComponent once per change. The listener also fires when code calls
	 * setSelectedIndex, not only when the user picks an entry.
	 */
	private void jComboBoxComponentItemStateChanged(java.awt.event.ItemEvent evt) {// GEN-FIRST:event_jComboBoxComponentItemStateChanged
		if (evt.getStateChange() == ItemEvent.SELECTED)
			execComponent();// user selection
	}// GEN-LAST:event_jComboBoxComponentItemStateChanged

	/**
	 * Queries the database again with the current toolbar choices; nothing is cached between
	 * redraws.
	 */
	private void jButtonGrowthRedrawActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonGrowthRedrawActionPerformed
		tabGrowth();
	}// GEN-LAST:event_jButtonGrowthRedrawActionPerformed

	private void jMenuItemRandomRegularActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemRandomRegularActionPerformed
		jDialogRegular.setSize(270, 130);
		jDialogRegular.setVisible(true);
	}// GEN-LAST:event_jMenuItemRandomRegularActionPerformed

	/**
	 * Passes n and c to the linear preferential attachment generator; the dialog's connected
	 * checkbox is not read here.
	 */
	private void jButtonPrefGenerateActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonPrefGenerateActionPerformed
		adjacencyList = Ts.graphGenPreferentialLinear(Ts.convertStringToInt(jTextFieldPrefN.getText()),
				Ts.convertStringToInt(jTextFieldPrefM.getText()));
		exe();
		jDialogPref.setVisible(false);
	}// GEN-LAST:event_jButtonPrefGenerateActionPerformed

	private void jMenuItemScaleFreeActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemScaleFreeActionPerformed
		jDialogPref.setSize(270, 130);
		jDialogPref.setVisible(true);
	}// GEN-LAST:event_jMenuItemScaleFreeActionPerformed

	/**
	 * The open-file dialog is larger, at 300 x 150, to fit the path field and the Select button
	 * side by side.
	 */
	private void jMenuItemOpenFileActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemOpenFileActionPerformed
		jDialogOpenFile.setSize(300, 150);
		jDialogOpenFile.setVisible(true);
	}// GEN-LAST:event_jMenuItemOpenFileActionPerformed

	/**
	 * Reads a co-author graph from the path in the text field, filtered by year and the "<=" flag,
	 * and converts its edge map the same way rheaStart does.
	 */
	private void jButtonOpenFileGenerateActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonOpenFileGenerateActionPerformed
		adjacencyList = Ts.graphMapToAdjacencyList(Ts.graphCoauthorInput(jTextFieldOpenFileName.getText(),
				jCheckBoxOpenFileLeq.isSelected(), Ts.convertStringToInt(jTextFieldOpenFileYear.getText())));
		exe();
		jDialogOpenFile.setVisible(false);
	}// GEN-LAST:event_jButtonOpenFileGenerateActionPerformed

	/**
	 * Fills the path field from a file chooser. If the canonical path cannot be resolved, the
	 * error is printed, filename stays null and the field keeps its old text.
	 */
	private void jButtonOpenFileSelectActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButtonOpenFileSelectActionPerformed
		String filename = null;
		try {
			filename = Ts.guiOpenFile(this).getCanonicalPath();
		} catch (IOException ex) {
			Ts.printErr(ex);
		}
		if (filename != null)
			jTextFieldOpenFileName.setText(filename);
	}// GEN-LAST:event_jButtonOpenFileSelectActionPerformed

	/**
	 * Opens a new connection and statement and reloads the edge set, so the growth tab then
	 * queries the new statement.
	 */
	private void jMenuItemReconnectActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jMenuItemReconnectActionPerformed

		rheaStart();
	}// GEN-LAST:event_jMenuItemReconnectActionPerformed

	
	/**
	 * Built lazily by jMenuItemAboutActionPerformed.
	 */
	About diag = null;
	UndoManager undo = null;
        /**
         * The last statement opened by rheaStart; tabGrowth reads it even when the current graph
         * came from a generator or a file.
         */
        Statement stat = null;
        /**
         * The current graph as one neighbour set per node index. Every graph source writes it and
         * then calls exe; Graph, the drawing and nothing else are built from it directly.
         */
        Set<Integer>[] adjacencyList = null;
        /**
         * Rebuilt from adjacencyList on each exe run; components comes from it.
         */
        Graph graph = null;
        /**
         * Indexed by the component combo selection; exe replaces it before it refreshes the combo
         * list.
         */
        Component[] components = null;
        /**
         * The current drawing, or null before the first tabGraph run; the zoom buttons and the
         * next redraw use it.
         */
        mxGraphComponent graphComponent = null;
        MyTable model = null, modelc = null;
        // runs the rebuilds and the matrix views one at a time, in the order they were asked for
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        private javax.swing.JButton jButtonZoomIn;
        private javax.swing.JButton jButtonZoomOut;
        private javax.swing.JButton jButtonDraw;
        private javax.swing.JButton jButtonGnmGenerate;
        private javax.swing.JButton jButtonGnpGenerate;
        private javax.swing.JButton jButtonGrowthRedraw;
        private javax.swing.JButton jButtonOpenFileGenerate;
        private javax.swing.JButton jButtonOpenFileSelect;
        private javax.swing.JButton jButtonPrefGenerate;
        private javax.swing.JButton jButtonRegGenerate;
        private javax.swing.JCheckBox jCheckBoxCumulative;
        private javax.swing.JCheckBox jCheckBoxGnmConnected;
        private javax.swing.JCheckBox jCheckBoxOpenFileLeq;
        private javax.swing.JCheckBox jCheckBoxPrefConnected;
        private javax.swing.JCheckBox jCheckBoxRegConnected;
        private javax.swing.JComboBox jComboBoxComponent;
        private javax.swing.JComboBox jComboBoxGrowth;
        private javax.swing.JComboBox jComboBoxLayout;
        private javax.swing.JComboBox jComboBoxTimeUnit;
        private javax.swing.JDialog jDialogGnm;
        private javax.swing.JDialog jDialogGnp;
        private javax.swing.JDialog jDialogOpenFile;
        private javax.swing.JDialog jDialogPref;
        private javax.swing.JDialog jDialogRegular;
        private javax.swing.JLabel jLabelGnmM;
        private javax.swing.JLabel jLabelGnmN;
        private javax.swing.JLabel jLabelGnpN;
        private javax.swing.JLabel jLabelGnpP;
        private javax.swing.JLabel jLabelOpenFileName;
        private javax.swing.JLabel jLabelOpenFileYear;
        private javax.swing.JLabel jLabelPrefN;
        private javax.swing.JLabel jLabelRegM;
        private javax.swing.JLabel jLabelRegN;
        private javax.swing.JLabel jLabelPrefM;
        private javax.swing.JMenu jMenu1;
        private javax.swing.JMenu jMenu2;
        private javax.swing.JMenu jMenu3;
        private javax.swing.JMenuBar jMenuBar1;
        private javax.swing.JMenuItem jMenuItemAbout;
        private javax.swing.JMenuItem jMenuItemExit;
        private javax.swing.JMenuItem jMenuItemGnm;
        private javax.swing.JMenuItem jMenuItemGnp;
        private javax.swing.JMenuItem jMenuItemOpenFile;
        private javax.swing.JMenuItem jMenuItemRandomRegular;
        private javax.swing.JMenuItem jMenuItemReconnect;
        private javax.swing.JMenuItem jMenuItemScaleFree;
        private javax.swing.JPanel jPanelCharts;
        private javax.swing.JPanel jPanelDegree;
        private javax.swing.JPanel jPanelDistance;
        private javax.swing.JPanel jPanelDistanceAvg;
        private javax.swing.JPanel jPanelEccentricity;
        private javax.swing.JPanel jPanelGraph;
        private javax.swing.JPanel jPanelGraphSub;
        private javax.swing.JPanel jPanelGrowth;
        private javax.swing.JPanel jPanelGrowthSub;
        private javax.swing.JPanel jPanelMatrix;
        private javax.swing.JPanel jPanelSummary;
        private javax.swing.JPanel jPanelSummaryComponent;
        private javax.swing.JScrollPane jScrollPane1;
        private javax.swing.JScrollPane jScrollPane2;
        private javax.swing.JTabbedPane jTabbedPane;
        private javax.swing.JTable jTableAll;
        private javax.swing.JTable jTableComponent;
        private javax.swing.JTextField jTextFieldGnmM;
        private javax.swing.JTextField jTextFieldGnmN;
        private javax.swing.JTextField jTextFieldGnpN;
        private javax.swing.JTextField jTextFieldGnpP;
        private javax.swing.JTextField jTextFieldOpenFileName;
        private javax.swing.JTextField jTextFieldOpenFileYear;
        private javax.swing.JTextField jTextFieldPrefM;
        private javax.swing.JTextField jTextFieldPrefN;
        private javax.swing.JTextField jTextFieldRegM;
        private javax.swing.JTextField jTextFieldRegN;
        private javax.swing.JToolBar jToolBar1;
        private javax.swing.JToolBar jToolBar2;
        private javax.swing.JToolBar jToolBar3;

	

	/**
	 * Rebuilds every tab from the current adjacencyList on the background thread so the caller
	 * returns at once. Order matters: graph and components must be set before execComponent and
	 * the combo list, because execComponent indexes components by the combo selection. A second
	 * call before the first finishes waits its turn on that thread.
	 */
	private void exe() {

		// The whole rebuild is one task, so a later exe cannot start until this one has finished
		// all its steps.
		worker.execute(new Runnable() {
			public void run() {
				// Captures adjacencyList when the task runs, not when exe was called, so two quick
				// rebuilds may both see the newer graph.
				graph = new Graph(adjacencyList);
				components = graph.getComponents();

				tabSummaryAll();

				// Runs while the combo still holds the old list, so the selected index can be
				// stale; execComponent falls back to 0 in that case.
				execComponent();// execute the default component: component 0

				// One label per component, with its order in parentheses, e.g. "component 0 (12)"
				// for a component of 12 nodes.
				String[] list = new String[components.length];
				for (int i = 0; i < list.length; i++)
					list[i] = "component " + i + " (" + components[i].getOrder() + ")";
				Ts.guiComboboxSet(jComboBoxComponent, list);
				// Forces the view back to component 0 after each rebuild; if this changes the
				// selection, the combo listener runs execComponent again for index 0.
				jComboBoxComponent.setSelectedIndex(0);

				// Growth is refreshed on this worker thread, while tabGraph hands the drawing off
				// to a thread of its own.
				tabGrowth();
				tabGraph();
			}
		});
	}

	/**
	 * Refreshes the summary table, the four charts and the matrix for the component picked in the
	 * combo box. Called from exe on the worker thread and from the combo listener when the user
	 * picks an entry.
	 */
	private void execComponent() {
		int selected = jComboBoxComponent.getSelectedIndex();
		// Covers a selection left over from a graph with more components: e.g. with index 6
		// selected and a new graph of 3 components, it falls back to component 0. Setting the
		// index here also fires the combo listener.
		if (selected >= components.length) {
			selected = 0;
			jComboBoxComponent.setSelectedIndex(0);
		}
		tabSummaryComponent(selected);
		chart(selected);
		// The matrix is queued on the worker, so when called from exe it is built only after the
		// rest of that rebuild task ends.
		tabMatrix(selected);
	}

	/**
	 * Draws the whole current graph, not only the selected component, on a new thread each time.
	 * The Redraw button stays disabled until the drawing has been added to the panel.
	 */
	private void tabGraph() {
		jButtonDraw.setEnabled(false);
		new Thread(new Runnable() {
			public void run() {
				// Clears the old drawing only when one exists; before the first drawing the panel
				// is empty anyway.
				if (graphComponent != null)
					jPanelGraphSub.removeAll();
				// The graph is sized 30 pixels smaller than the panel in each direction, e.g. 570
				// x 370 in a 600 x 400 panel, which leaves room for the scroll bars of the
				// component.
				graphComponent = Ts.jgGraphComponent(adjacencyList, jPanelGraphSub.getWidth() - 30,
						jPanelGraphSub.getHeight() - 30);
				// Index 0, Random, has no case, so the placement made by Ts.jgGraphComponent is
				// kept.
				switch (jComboBoxLayout.getSelectedIndex()) {
				case 1:
					Ts.jgLayoutOrganic(graphComponent.getGraph());
					break;
				case 2:
					Ts.jgLayoutCircle(graphComponent.getGraph());
					break;
				case 3:
					Ts.jgLayoutPartition(graphComponent.getGraph());
					break;
				case 4:
					Ts.jgLayoutStack(graphComponent.getGraph());
					break;
				}
				// The preferred size matches the size passed in above, so the component fits the
				// panel when it is first shown.
				graphComponent.setPreferredSize(new java.awt.Dimension(jPanelGraphSub.getWidth() - 30,
						jPanelGraphSub.getHeight() - 30));

				jPanelGraphSub.add(graphComponent);
				jButtonDraw.setEnabled(true);
				// Refreshes the panel so the new drawing shows without waiting for a resize.
				jPanelGraphSub.updateUI();
			}
		}).start();
	}

	/**
	 * Clears the whole-graph table and writes three rows, giving order, size and isolated-node
	 * count. Each measure name is added just before its value, in the order of the two columns.
	 */
	private void tabSummaryAll() {
		model.removeAll();
		model.add("order");
		model.add(graph.getOrder());
		model.add("size");
		model.add(graph.getSize());
		model.add("# of isolated nodes");
		model.add(graph.getNumberOfIsolated());

		// Repaints the table so that the rows written to the model appear.
		jTableAll.updateUI();
	}

	/**
	 * Fills the component table with eleven name and value pairs from components[index]; index
	 * must be a valid position in components, which execComponent ensures for too-large values.
	 */
	private void tabSummaryComponent(int index) {
		modelc.removeAll();
		modelc.add("order");
		modelc.add(components[index].getOrder());
		modelc.add("size");
		modelc.add(components[index].getSize());
		modelc.add("radius");
		modelc.add(components[index].getRadius());
		modelc.add("diameter");
		modelc.add(components[index].getDiameters());
		modelc.add("average distance");
		modelc.add(components[index].getAvgDistance());
		modelc.add("max degree");
		modelc.add(components[index].degreeMax());
		modelc.add("min degree");
		modelc.add(components[index].degreeMin());
		modelc.add("average degree");
		modelc.add(components[index].degreeAvg());
		modelc.add("coeff(degree, avg distance)");
		modelc.add(components[index].getCoeffDegreeDistanceAvgRow());
		modelc.add("coeff(degree, eccentricity)");
		modelc.add(components[index].getCoeffDegreeEccentricity());
		modelc.add("coeff(avg distance, eccentricity)");
		modelc.add(components[index].getCoeffEccentricityDistanceAvgRow());

		jTableComponent.updateUI();
	}

	/**
	 * Builds four charts from the distributions of one component and puts each into its fixed
	 * panel in the 2 x 2 grid. Each panel is emptied first, so only the latest chart stays in it.
	 */
	private void chart(int index) {
		// Degree uses the XY bar helper, while the three other charts use the plain bar helper.
		ChartPanel chartDegree = Ts.jfcBarXy(components[index].degreeFrequencyPdf(), "degree", "probability", null);
		ChartPanel chartEccentricity = Ts.jfcBar(components[index].eccentricityFrequency(), "eccentricity", "probability", null);
		ChartPanel chartDistance = Ts.jfcBar(components[index].distanceFrequencyPdf(), "distance", "probability", null);
		ChartPanel chartDistanceAvg = Ts.jfcBar(components[index].distanceAvgFrequencyPdf(), "avg distance", "probability", null);

		jPanelDegree.removeAll();
		jPanelDistance.removeAll();
		jPanelDistanceAvg.removeAll();
		jPanelEccentricity.removeAll();

		// Swaps the generated GroupLayout for a BorderLayout on each call, because a GroupLayout
		// only places components that are in its groups, and a chart added by add() is in none of
		// them.
		jPanelDegree.setLayout(new java.awt.BorderLayout());
		jPanelDistance.setLayout(new java.awt.BorderLayout());
		jPanelDistanceAvg.setLayout(new java.awt.BorderLayout());
		jPanelEccentricity.setLayout(new java.awt.BorderLayout());

		jPanelDegree.add(chartDegree);
		jPanelDistance.add(chartDistance);
		jPanelDistanceAvg.add(chartDistanceAvg);
		jPanelEccentricity.add(chartEccentricity);
	}

	/**
	 * Builds the adjacency-matrix view on the background thread, after the work queued before it.
	 * The square size comes from the smaller panel side minus 10, e.g. 290 for a 300 x 400 panel;
	 * an unlaid-out panel gives 0 minus 10.
	 */
	private void tabMatrix(final int index) {
		worker.execute(new Runnable() {
			public void run() {
				// Empties the panel before the new view is added, so selecting another component
				// replaces the matrix instead of stacking a second one.
				jPanelMatrix.removeAll();
				// Draws the matrix of the selected component only, using the component's own
				// adjacency list.
				MatrixVidualization ma = new MatrixVidualization(components[index].getAdjacencyList());
				ma.setSquareSizeAuto(Math.min(jPanelMatrix.getWidth(), jPanelMatrix.getHeight()) - 10);
				ma.setMargin(3);
				JScrollPane js = new JScrollPane(ma);

				js.setBorder(BorderFactory.createEmptyBorder());
				// Wheel scrolling is turned off on the scroll pane, so the wheel does not move the
				// matrix view.
				js.setWheelScrollingEnabled(false);
				jPanelMatrix.add(js, java.awt.BorderLayout.CENTER);
			}
		});
	}

	/**
	 * Queries the database for page or author counts per time unit and shows them as a line chart
	 * when cumulative, or as bars otherwise. It runs inside every exe rebuild and on the Redraw
	 * button, and it depends only on stat, not on the loaded graph.
	 */
	private void tabGrowth() {
		// The button is enabled again only when the method reaches its last line.
		jButtonGrowthRedraw.setEnabled(false);
		try {
			// Without an open statement there is nothing to query, which is the case after a
			// failed connection. A SQLException from isClosed is only printed, and the method then
			// goes on to the queries.
			if (stat == null || stat.isClosed())
				return;
		} catch (SQLException ex) {
			Ts.printErr(ex);
		}
		// Maps the time-unit index to the unit string the queries expect; index 2, "ten days",
		// becomes "ten".
		String timeunit = null;// get timeunit
		switch (jComboBoxTimeUnit.getSelectedIndex()) {
		case 0:
			timeunit = "hour";
			break;
		case 1:
			timeunit = "day";
			break;
		case 2:
			timeunit = "ten";
			break;
		case 3:
			timeunit = "month";
			break;
		}

		// The old chart is removed before the query, so the panel stays empty if a query fails.
		jPanelGrowthSub.removeAll();

		// Each row of the result is a pair: column 0 is a time value and column 1 is the count for
		// that time.
		int[][] result = null;
		String yLabel = null;
		switch (jComboBoxGrowth.getSelectedIndex()) {
		case 0:// number of pages
			if (jCheckBoxCumulative.isSelected())
				result = Ts.rheaGetNumPagesCumul(stat, timeunit);
			else
				result = Ts.rheaGetNumPages(stat, timeunit);
			yLabel = "the number of pages";
			break;
		case 1:// number of authors
			if (jCheckBoxCumulative.isSelected())
				result = Ts.rheaGetNumAuthorsCumul(stat, timeunit);
			else
				result = Ts.rheaGetNumAuthors(stat, timeunit);
			yLabel = "the number of authors";
			break;
		}
		// Splits the pairs into parallel arrays: index for x values and data for y values. A row
		// whose second value is 42 puts 42.0 into data at the same position.
		int len = result.length;
		double[] data = new double[len], index = new double[len];
		for (int i = 0; i < len; i++) {
			// Multiplies the time value by the divider for this unit before the Unix-time
			// conversion, so the x values are times rather than bucket numbers.
			index[i] = Ts.sqlSqlTimeToUnixTime((long) (result[i][0] * Ts.rheaTimestampDivider(timeunit)));
			data[i] = result[i][1];
		}

		ChartPanel chartPages = null;
		// Cumulative totals are drawn as a line, and per-period counts as bars.
		if (jCheckBoxCumulative.isSelected())
			chartPages = Ts.jfcLine(data, index, timeunit, yLabel, null);
		else
			chartPages = Ts.jfcBarXy(data, index, timeunit, yLabel, null);
		// trick to use time instead of integers on x axis
		Ts.jfcBarXyToDate(chartPages.getChart());

		// The chart goes in the center of the inner panel, and guiSetSize then sizes it from that
		// panel.
		jPanelGrowthSub.add(chartPages, java.awt.BorderLayout.CENTER);
		Ts.guiSetSize(chartPages, jPanelGrowthSub);
		jButtonGrowthRedraw.setEnabled(true);
	}

	/**
	 * Sets the Nimbus look and feel before any widget exists, so that every widget created later
	 * uses it. It then builds and shows the window on the Swing event thread.
	 */
	public static void main(String args[]) {
		Ts.guiSetLookAndFeel("nimbus");
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new Start().setVisible(true);
			}
		});
	}
}
