/*
 * Converts a volume entered in one unit into every unit of the "volume" table and shows the
 * results in two panes. Choices flow from sp1 to Spin to sp2 to mc. sp1 picks a unit list and
 * calls Spin, which rebuilds sp2 over that list. sp2's listener then stores the chosen label in
 * mc, so mc is set only after Spin has run once. On click, the handler looks up mc's factor and
 * divides the input by it. It then runs two more queries: rows whose Field_3 is "a" are listed in
 * tv1 and rows whose Field_3 is "b" in tv2. Each query opens and closes its own connection.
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

public class UnitConver_TiJi extends Fragment{
        /**
         * sp1 chooses which list sp2 shows; sp2 gets its adapter and listener only from Spin.
         */
        Spinner sp1,sp2;
        EditText et;
        Button bt;
        /**
         * tv1 receives the rows tagged "a" and tv2 the rows tagged "b", each under its own
         * heading.
         */
        TextView tv1,tv2;
        /**
         * Position 0 loads metricUnits and position 1 loads imperialUnits into sp2. Reordering this array swaps
         * the lists.
         */
        String[] systemNames =new String[] {"公制","英制"};
        /**
         * The array sp2 currently shows. Spin sets it and sp2's listener indexes it, so the two
         * always refer to the same list.
         */
        String[] units;
        /**
         * Entries are looked up as Field_1 in "volume", so their text, including the full-width
         * parentheses, must match the table exactly.
         */
        String[] metricUnits =new String[] {"立方米","公石（百升）","升（立方分米）","分升","厘升","毫升（立方厘米）","立方毫米"};
        String[] imperialUnits =new String[] {"立方码","立方英尺","立方英寸","英加仑","美加仑","亩英尺","桶","杯","液盎司","茶匙"};
        /**
         * Last label reported by sp2, used as the factor lookup key on click.
         */
        String mc;
        /**
         * Assigned only when the lookup finds a row, otherwise it keeps an earlier value.
         */
        double selectedFactor;
        /**
         * gzstr/gz serve the "a" loop and yzstr/yz serve the "b" loop, each reassigned per row.
         */
        String gzstr,yzstr;
        double gz,yz;
        double sz;
        String szstr;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Sets the activity window's soft-input mode so the keyboard starts hidden.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                View view=inflater.inflate(R.layout.uc_volume, container, false);
                sp1=(Spinner)view.findViewById(R.id.volume_sp1);
                sp2=(Spinner)view.findViewById(R.id.volume_sp2);
                et=(EditText)view.findViewById(R.id.volume_et);
                bt=(Button)view.findViewById(R.id.volume_bt);
                tv1=(TextView)view.findViewById(R.id.volume_restv1);
                tv2=(TextView)view.findViewById(R.id.volume_restv2);
                // sp1 is backed by systemNames, so its positions select a list in the switch
                // below.
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        systemNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp1.setAdapter(adapter);
                sp1.setPrompt("单位制式选择");
                sp1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {

                                // Positions other than 0 and 1 fall through with no change, so a
                                // third entry in systemNames would leave sp2 on its previous list.
                                switch(arg2){
                                        case 0:
                                                // mc keeps the previous list's label until sp2's
                                                // listener fires for the new list.
                                                Spin(metricUnits);
                                                break;
                                        case 1:
                                                Spin(imperialUnits);
                                                break;
                                }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                });
                bt.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                                // Only exactly empty text is stopped here; other unparsable text
                                // reaches the parse below.
                                if("".equals(et.getText().toString())){
                                        TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                }else{
                                        // sb holds the "a" pane's lines and sb1 the "b" pane's
                                        // lines.
                                        StringBuffer sb = new StringBuffer();//字符串的组合
                                        StringBuffer sb1 = new StringBuffer();//字符串的组合
                                        FileTools fileTools=new FileTools(getActivity());
                                        //打开数据库
                                        SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor = db.query("volume", new String[]{"Field_2"}, "Field_1=?", new String[]{mc}, null, null, null);
                                        //遍历获取内容
                                        while (cursor.moveToNext()) {
                                                // With duplicate labels, the last matching row
                                                // supplies the factor.
                                                selectedFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                                        }
                                        cursor.close();
                                        // Closed before parsing so the early return below leaves
                                        // no connection open.
                                        db.close();

                                        // Both panes scale from this one value, so metric and
                                        // imperial factors must share the same base. Example:
                                        // input 2 with selectedFactor = 1000 gives m = 0.002, and a row with
                                        // factor 1 shows 0.002.
                                        double m;
                                        try {
                                                // One quotient serves both listings. With
                                                // selectedFactor = 1000, input 5 gives m = 0.005,
                                                // and a row with factor 200 shows 1.0.
                                                m = Double.parseDouble(et.getText().toString())/selectedFactor;
                                        } catch (NumberFormatException e) {
                                                TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                                // On failure, neither pane is updated and both keep
                                                // their earlier text.
                                                return;
                                        }

                                        // Lists only rows with Field_3 equal to "a"; any row with
                                        // another value in Field_3 appears in neither pane.
                                        SQLiteDatabase db1 = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor1 = db1.query("volume", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"a"}, null, null, null);
                                        //遍历获取内容
                                        while (cursor1.moveToNext()) {
                                                gzstr= cursor1.getString(cursor1.getColumnIndex("Field_1"));
                                                gz = cursor1.getDouble(cursor1.getColumnIndex("Field_2"));
                                                // Double.toString is used, so results under 0.001 or
                                                // from 10^7 upward print in E notation.
                                                sb.append((gz*m)+" "+gzstr+"\n");
                                        }
                                        cursor1.close();
                                        db1.close();
                                        // The heading is prepended on every click, and the
                                        // previous pane text is replaced rather than appended to.
                                        tv1.setText("公制:\n"+sb);

                                        // A third connection is opened for the "b" group and
                                        // reuses the same m, so both panes come from one input.
                                        SQLiteDatabase db2 = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor2 = db2.query("volume", new String[]{"Field_1","Field_2"}, "Field_3=?", new String[]{"b"}, null, null, null);
                                        //遍历获取内容
                                        while (cursor2.moveToNext()) {
                                                yzstr= cursor2.getString(cursor2.getColumnIndex("Field_1"));
                                                yz = cursor2.getDouble(cursor2.getColumnIndex("Field_2"));
                                                // Same per-row scaling as the "a" loop, written into
                                                // the second buffer.
                                                sb1.append((yz*m)+" "+yzstr+"\n");
                                        }
                                        cursor2.close();
                                        db2.close();
                                        // The second pane is updated after the first, and both
                                        // updates happen only after a successful parse.
                                        tv2.setText("英制:\n"+sb1);

                                }
                        }

                });
                return view;
        }

        /**
         * Replaces sp2's adapter and listener with ones built over s, and records s in units so
         * positions map back to names.
         */
        void Spin(String[] s){
               // units is set before the adapter so the listener, which reads units when a
               // selection fires, indexes the new list.
               units=s;
                // Built over the passed array, so positions reported by sp2 match indexes into
                // units.
                ArrayAdapter<String> adapter1=new ArrayAdapter<String>(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        s);
                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting a new adapter drops the previous list from sp2.
                sp2.setAdapter(adapter1);
                sp2.setPrompt("单位名称选择");
                // A new listener on each call replaces the previous one, and every listener reads
                // the shared units field.
                sp2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
                                // Every case does the same units[arg2] lookup. Positions above 9
                                // leave mc unchanged, which covers imperialUnits's 10 entries and metricUnits's 7.
                                switch (arg2){
                                        case 0:
                                                mc=units[arg2];
                                                break;
                                        case 1:
                                                mc=units[arg2];
                                                break;
                                        case 2:
                                                mc=units[arg2];
                                                break;
                                        case 3:
                                                mc=units[arg2];
                                                break;
                                        case 4:
                                                mc=units[arg2];
                                                break;
                                        case 5:
                                                mc=units[arg2];
                                                break;
                                        case 6:
                                                mc=units[arg2];
                                                break;
                                        case 7:
                                                mc=units[arg2];
                                                break;
                                        case 8:
                                                mc=units[arg2];
                                                break;
                                        case 9:
                                                mc=units[arg2];
                                                break;
                                }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                });
        }
}
