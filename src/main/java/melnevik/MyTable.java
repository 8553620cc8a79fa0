/*
 * A Swing table model that keeps every cell in one flat list filled row by row, so the column
 * count decides where each added value lands. Callers add cells in reading order through the add
 * overloads, which turn numbers, booleans and addresses into strings first. getRowCount and
 * getValueAt derive rows from positions in that list.
 */
package melnevik;

import java.net.InetAddress;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 *
 * model more easily add element
 */
public class MyTable extends AbstractTableModel {

    /**
     * Row-major: with 2 columns, cells 0 and 1 form row 0, and cells 2 and 3 form row 1.
     */
    private List<Object> data;
    private String[] columnNames;

    public MyTable(String[] columnNames) {
        data = new LinkedList<Object>();
        setColumnNames(columnNames);
    }

    public void setColumnNames(String[] columnNames) {
        // Clearing first is needed because the flat layout only makes sense for the column count
        // it was filled with.
        removeAll();
        this.columnNames = columnNames;
    }

    @Override
    public int getRowCount() {
        // Integer division drops an unfinished last row: 5 cells over 2 columns give 2 rows.
        return data.size() / columnNames.length;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // For 2 columns, row 1 column 0 maps to position 2; positions past the end yield null.
        int pos = rowIndex * columnNames.length + columnIndex;
        if (pos < data.size()) {
            return data.get(pos);
        }
        return null;
    }

    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }

    public void add(String element) {
        if (element == null) {
            // A null element is stored as the text null; any other is trimmed and prefixed with
            // one space.
            data.add("" + null);
        } else {
            data.add(" " + element.trim());
        }

    }

    public void add(int element) {
        add(Ts.convertIntToString(element));
    }

    public void add(double element, int width, int decimal) {
        add(Ts.convertDoubleToString(element, width, decimal));
    }

    public void add(double element) {
        add(Ts.convertDoubleToString(element));
    }

    public void add(boolean element) {
        add(Boolean.toString(element));
    }

    public void add(InetAddress addr) {
        // The address alone, as the text after the slash of InetAddress.toString.
        add(addr.getHostAddress());
    }

    public void removeAll() {
        data.clear();
    }

    private static void example1() {
        MyTable model = new MyTable(new String[]{"Measure", "Value"});
        model.add("order");
        model.add(12);
        model.add("size");
        model.add(50);
        model.add("avg degree");
        model.add(12.5453234234);

        JTable table = new JTable(model);

        JFrame frame = new JFrame("JTable example!");
        JScrollPane sPane = new JScrollPane(table);
        frame.setContentPane(sPane);
        Ts.guiFrame(frame, 400, 300);
    }

    public static void main(String[] args) {
        example1();
    }
}
