/*
 * Converts one power value typed by the user into every unit stored in the "power" table and shows
 * all results as one text block. The spinner listener only records the chosen label in mc, and
 * nothing is converted until the button is pressed. The click handler then runs three steps in
 * order. It reads the chosen label's factor from Field_2, divides the parsed input by it, and
 * multiplies that quotient by every row's Field_2 factor. Each query opens its own connection and
 * closes it before the next one starts.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

public class UnitConver_Power extends Fragment{
        Spinner sp1;
        EditText et;
        Button bt;
        TextView tv1;
        /**
         * Each label is also the Field_1 key looked up on click, so its text must match a row of
         * the "power" table exactly.
         */
        String[] unitNames =new String[] {"兆瓦(MW)","千瓦(KW)","瓦(W)","毫瓦(mW)","英制马力(BHP)","米制马力(MHP)","公斤·米/秒","千卡/秒","英热单位/秒","英尺·磅/秒"};
        String[] units;
        /**
         * Label of the current spinner choice, written only by the spinner listener and read by
         * the click handler as the query argument.
         */
        String mc;
        /**
         * Overwritten only when the lookup returns a row, so a label with no matching row leaves
         * the value from an earlier click in place.
         */
        double selectedFactor;
        /**
         * Per-row scratch values reused by the output loop; they hold the last row's label and
         * factor after a click.
         */
        String gzstr;
        double gz;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // This sets the soft-input mode on the host activity's window, not on the
                // fragment's own view.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                View view=inflater.inflate(R.layout.uc_power, container, false);
                sp1=(Spinner)view.findViewById(R.id.power_sp1);
                et=(EditText)view.findViewById(R.id.power_et);
                bt=(Button)view.findViewById(R.id.power_bt);
                tv1=(TextView)view.findViewById(R.id.power_restv1);
                // The adapter is built over unitNames itself, so a spinner position is also an
                // index into unitNames.
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        unitNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp1.setAdapter(adapter);
                sp1.setPrompt("单位制式选择");
                sp1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {

                                // Indexing unitNames by position makes the displayed label and the
                                // query key the same string.
                                mc=unitNames[arg2];

                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                });
                bt.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                                // Only an exactly empty field is caught here. Other text that
                                // parseDouble rejects, such as a lone "-", is caught below.
                                if("".equals(et.getText().toString())){
                                        TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                }else{
                                        // Collects one line per table row, value first and label
                                        // second.
                                        StringBuffer sb = new StringBuffer();//字符串的组合
                                        FileTools fileTools=new FileTools(getActivity());
                                        //打开数据库
                                        SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor = db.query("power", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                                        //遍历获取内容
                                        while (cursor.moveToNext()) {
                                                // With several rows sharing the label, the loop
                                                // keeps the last row's factor.
                                                selectedFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                                        }
                                        cursor.close();
                                        // Both the cursor and the connection are released before
                                        // the second query opens a fresh connection.
                                        db.close();

                                        // Dividing by selectedFactor and multiplying by each row's factor
                                        // scales the input by the ratio of the two factors.
                                        // Example: input 2 with selectedFactor = 1000 gives m = 0.002, a row
                                        // with factor 1 shows 0.002, and the selected row shows 2
                                        // again.
                                        double m;
                                        try {
                                                // parseDouble trims surrounding whitespace and
                                                // accepts forms such as "1e3", but rejects commas
                                                // and trailing unit text.
                                                m = Double.parseDouble(et.getText().toString())/selectedFactor;
                                        } catch (NumberFormatException e) {
                                                TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                                // Returning here leaves the previous result text on
                                                // screen unchanged.
                                                return;
                                        }

                                        // The second query has no selection, so every row gets a
                                        // line, including the selected unit itself.
                                        SQLiteDatabase db1 = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor1 = db1.query("power", new String[]{"Field_1","Field_2"}, null, null, null, null, null);
                                        //遍历获取内容
                                        while (cursor1.moveToNext()) {
                                                gzstr= cursor1.getString(cursor1.getColumnIndex("Field_1"));
                                                gz = cursor1.getDouble(cursor1.getColumnIndex("Field_2"));
                                                // The double is concatenated through
                                                // Double.toString, so results below 0.001 or at
                                                // least 10^7 print in E notation, e.g. 1.0E-6.
                                                sb.append((gz*m)+" "+gzstr+"\n");
                                        }
                                        cursor1.close();
                                        db1.close();
                                        // Replaces the whole previous result. Lines appear in the
                                        // order the query returns rows, because no ORDER BY is
                                        // passed.
                                        tv1.setText(sb);


                                }
                        }

                });
                return view;
        }
}
