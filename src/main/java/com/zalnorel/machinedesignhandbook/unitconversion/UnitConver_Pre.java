/*
 * Turns one pressure entry into a list of the same pressure expressed in every unit stored in the
 * "pre" table. Choosing an item in the spinner only stores its label. A click reads that label's
 * factor, divides the parsed input by it, and then multiplies the quotient by each row's factor.
 * Every value and label pair becomes one line of the result view. An empty field or unparsable
 * text shows a toast and leaves the result view as it was.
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

/**
 * Converts one pressure value into every unit row of the "pre" table. Each label in unitNames is also
 * the Field_1 key looked up, so labels and row text must match character for character.
 */
public class UnitConver_Pre extends Fragment{
        Spinner sp1;
        EditText et;
        Button bt;
        TextView tv1;
        /**
         * The order here is only the dropdown order. Output order follows the rows of the "pre"
         * table as the unordered query returns them.
         */
        String[] unitNames =new String[] {
                "兆帕(Mpa)",
                "千帕(KPa)",
                "帕(Pa)",
                "巴(B)",
                "毫巴(mB)",
                "托(torr)",
                "标准大气压(ATM)",
                "毫米汞柱(mmHg)",
                "英寸汞柱(inHg)",
                "毫米水柱",
                "英寸水柱",
                "磅力/平方英寸(psi)",
                "磅力/平方英尺(psf)",
                "公斤力/平方厘米",
                "公斤力/平方米",
                };
        String[] units;
        /**
         * Holds the label last reported by the spinner and is used as the Field_1 value in the
         * factor lookup.
         */
        String mc;
        /**
         * Assigned only when the lookup returns a row, so it otherwise keeps the factor from an
         * earlier click.
         */
        double selectedFactor;
        /**
         * Scratch values for the output loop, reassigned once per row.
         */
        String gzstr;
        double gz;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Keeps the soft keyboard hidden for the activity's window when this view is
                // created.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                View view=inflater.inflate(R.layout.uc_pre, container, false);
                sp1=(Spinner) view.findViewById(R.id.pre_sp1);
                et=(EditText) view.findViewById(R.id.pre_et);
                bt=(Button) view.findViewById(R.id.pre_bt);
                tv1=(TextView) view.findViewById(R.id.pre_restv1);
                // Backed by unitNames, so positions from the listener line up with that array.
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

                                // Position indexes unitNames directly, so unitNames and the adapter must stay
                                // the same array.
                                mc=unitNames[arg2];

                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                });
                bt.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                                // Only exactly empty text is caught here. Text such as "." or "-"
                                // passes this check and is rejected by parseDouble further down.
                                if("".equals(et.getText().toString())){
                                        TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                }else{
                                        // Collects the output text, one "value label" line per
                                        // table row.
                                        StringBuffer sb = new StringBuffer();//字符串的组合
                                        FileTools fileTools=new FileTools(getActivity());
                                        //打开数据库
                                        SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor = db.query("pre", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                                        //遍历获取内容
                                        while (cursor.moveToNext()) {
                                                // With duplicate labels in the table, the last
                                                // matching row's factor is the one used.
                                                selectedFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                                        }
                                        cursor.close();
                                        // The lookup connection is closed before parsing, so a
                                        // parse failure leaves no connection open.
                                        db.close();

                                        // Each output is input × gz / selectedFactor. Example: input 3 with selectedFactor
                                        // = 100 gives m = 0.03, so a row with factor 1 shows 0.03
                                        // and one with factor 100 shows 3.
                                        double m;
                                        try {
                                                // The whole field text is parsed, so a trailing unit
                                                // or a comma decimal separator causes the
                                                // NumberFormatException handled below.
                                                m = Double.parseDouble(et.getText().toString())/selectedFactor;
                                        } catch (NumberFormatException e) {
                                                TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                                // Leaves the previous result on screen; no second
                                                // query runs.
                                                return;
                                        }

                                        // A second connection is opened for the listing query,
                                        // which has no selection and so covers every row.
                                        SQLiteDatabase db1 = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor1 = db1.query("pre", new String[]{"Field_1","Field_2"}, null, null, null, null, null);
                                        //遍历获取内容
                                        while (cursor1.moveToNext()) {
                                                gzstr= cursor1.getString(cursor1.getColumnIndex("Field_1"));
                                                gz = cursor1.getDouble(cursor1.getColumnIndex("Field_2"));
                                                // Values go through Double.toString, so a very small
                                                // or very large result appears in E notation, such
                                                // as 1.0E-5.
                                                sb.append((gz*m)+" "+gzstr+"\n");
                                        }
                                        cursor1.close();
                                        db1.close();
                                        // Overwrites the whole result view in one call, after both
                                        // connections are closed.
                                        tv1.setText(sb);


                                }
                        }

                });
                return view;
        }
}
