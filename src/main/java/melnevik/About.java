/*
 * Shows a small dialog over the parent frame, with a bold title line above one line of
 * description. The constructor builds the labels, sizes the window to fit them and centers it on
 * the parent.
 */
package melnevik;

/**
 * Help > About dialog.
 *
 */
public class About extends javax.swing.JDialog {

	public About(java.awt.Frame parent) {
		super(parent);
		initComponents();
		// pack must follow initComponents, because it sizes the window from the labels' preferred
		// sizes.
		pack();
		// This comes after pack because centering uses the packed size. A null parent would center
		// the dialog on the screen.
		setLocationRelativeTo(parent);
	}

	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jLabelName = new javax.swing.JLabel();
		jLabelText = new javax.swing.JLabel();

		setTitle("About");

		// deriveFont keeps the label's default family and size and only adds bold.
		jLabelName.setFont(jLabelName.getFont().deriveFont(java.awt.Font.BOLD));
		jLabelName.setText("Rhea Graph Analytic Tool");

		jLabelText.setText("The coauthor graph of the Rhea wiki's authors: its measures, charts, matrix and growth.");

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(jLabelName).addComponent(jLabelText))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap().addComponent(jLabelName)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabelText)
						.addContainerGap()));
	}// </editor-fold>//GEN-END:initComponents

	private javax.swing.JLabel jLabelName;
	private javax.swing.JLabel jLabelText;
}
