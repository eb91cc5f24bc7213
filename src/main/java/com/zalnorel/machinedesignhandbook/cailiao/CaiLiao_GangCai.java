/*
 * Searches one of four material tables by grade or by name and opens a detail screen for the
 * picked result. The type spinner sets tableName and selectedType, and the column spinner sets
 * whereClause; Android calls both listeners for their initial selection, so each is set before a
 * search. The search button queries the database opened by FileTools with the input wrapped in %
 * wildcards. It joins grades and names into comma-separated buffers, splits them into codes and
 * names, and rebuilds the table with a header row and one row per result. Each row's name cell
 * gets a RowClickListener holding its row index and material type, which reads codes and names and
 * starts the matching show activity.
 */
package com.zalnorel.machinedesignhandbook.cailiao;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import toast.ToastHelper;

public class CaiLiao_GangCai extends AppCompatActivity {
    Spinner typeSpinner , columnSpinner;
    TableLayout resultTable;
    Button searchButton;
    EditText searchInput;
    TextView hintView;
    //材料类型列表
    String[] materialTypes ={"钢材","铸铁","铸钢","工程塑料"};
    String tableName;   //数据库表名
    /**
     * These strings are the spinner labels, the header text and the SQL column names used in
     * whereClause, so they must match the table columns.
     */
    String[] columnTitles ={"牌号","名称"};    //列名列表
    int selectedType=0;
    String whereClause; //sql语句
    //钢材编号，名称列表
    String [] names,codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cailiao__gang_cai);

        // Keeps the keyboard hidden when the screen opens, even though it has an input field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回箭头按钮
            actionBar.setHomeButtonEnabled(true);
            //显示返回箭头图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("工程材料性能查询");
        }

        typeSpinner = (Spinner) findViewById(R.id.spinnerType);
        columnSpinner = (Spinner) findViewById(R.id.spinnerName);
        resultTable = (TableLayout) findViewById(R.id.tableResult);
        searchButton = (Button) findViewById(R.id.btnSearch);
        searchInput = (EditText) findViewById(R.id.etName);
        hintView = (TextView) findViewById(R.id.tvResult);
        //材料类型下拉列表
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, materialTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        //材料类型下拉列表选中响应
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedType=i;
                // For example, picking "工程塑料" (i=3) queries table "塑料"; the other three use their
                // label as the table name.
                if(i==3){
                    tableName="塑料";
                }else{
                    tableName=materialTypes[i];}

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //列名下拉列表
        ArrayAdapter<String> columnAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, columnTitles);
        columnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        columnSpinner.setAdapter(columnAdapter);

        //选择针对查询列
        columnSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing 名称 gives "名称 like ?", whose ? is bound to the search text
                // when the button is pressed.
                whereClause=columnTitles[i] + " like ?";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //查询
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty input is rejected; input of spaces passes and is searched as typed.
                if (searchInput.getText().toString().equals("")) {
                    ToastHelper.show(CaiLiao_GangCai.this, "请输入查询内容", 0, 3);
                    return;
                }
                // For example, input "45" becomes "%45%", which matches any value containing 45 in
                // the chosen column.
                String[] whereValue= {"%"+searchInput.getText().toString()+"%"};
                //打开自定义数据库
                FileTools fileTool = new FileTools(CaiLiao_GangCai.this);
                SQLiteDatabase db = fileTool.openDatabaseyn(CaiLiao_GangCai.this);
                //查询
                Cursor cursor=db.query(tableName,new String[]{"名称","牌号"},whereClause,whereValue,null,null,null);
                //定义列表
                StringBuffer listCode=new StringBuffer();  //材料代号列表
                StringBuffer listName=new StringBuffer();  //材料名称列表
                // Each row appends its value plus a comma, so two rows "45" and "Q235" give
                // "45,Q235,".
                while (cursor.moveToNext()){
                    String code=cursor.getString(cursor.getColumnIndex("牌号"));
                    String name=cursor.getString(cursor.getColumnIndex("名称"));
                    listCode.append(code+",");
                    listName.append(name+",");

                }
                cursor.close();
                db.close();
                // An empty buffer means no row matched, so the old table and hint are cleared
                // before the toast.
                if("".equals(listCode.toString())){
                    hintView.setText("");
                    resultTable.removeAllViews();   // 清除表格布局的所有行
                    //调用自定义Toast类
                    ToastHelper.show(CaiLiao_GangCai.this, "无查询结果", 0, 3);}
                else {
                    //转为数组
                    for (int i=0; i<listCode.length();i++){
                        // String.split drops trailing empty strings, so "45,Q235," yields two
                        // elements and the lengths match the row count.
                        codes =listCode.toString().split(",");
                        names =listName.toString().split(",");}
                    // Each row pairs a grade with the name at the same index: column 0 holds the
                    // grade and column 1 the name, the same order as columnTitles.
                    String[][] rows = new String[codes.length][2];
                    for (int i=0;i< rows.length;i++){
                        rows[i][0]= codes[i];
                        rows[i][1]= names[i];
                    }
                    // 清除表格布局的所有行
                    resultTable.removeAllViews();
                    // Stretching every column makes the two columns share the full table width.
                    resultTable.setStretchAllColumns(true);
                    //添加表头行
                    TableRow titleRow = new TableRow(CaiLiao_GangCai.this);
                    // The header row reuses columnTitles for its two cells.
                    for (int i=0; i< 2; i++){
                        TextView tv = new TextView(CaiLiao_GangCai.this);
                        tv.setBackgroundResource(R.drawable.titlebg);
                        tv.setTextColor(Color.WHITE);
                        tv.setGravity(Gravity.CENTER);
                        tv.setText(columnTitles[i]);
                        titleRow.addView(tv);
                    }
                    resultTable.addView(titleRow);
                    for (int i=0; i<rows.length; i++){
                        //添加数据行
                        TableRow tableRow = new TableRow(CaiLiao_GangCai.this);
                        for (int j=0; j<rows[0].length; j++) {
                            TextView tv = new TextView(CaiLiao_GangCai.this);
                            tv.setBackgroundResource(2131165625);
                            tv.setText(rows[i][j]);
                            tv.setGravity(Gravity.CENTER);
                            tableRow.addView(tv);
                        }
                        //为第二列添加单击监听器
                        tableRow.getChildAt(1).setOnClickListener(new RowClickListener(i));
                        //添加数据行
                        resultTable.addView(tableRow);
                    }
                    hintView.setText("点击表格项目可查询详细数据。");
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The up arrow enabled in onCreate arrives as android.R.id.home and simply closes this
        // screen.
        int id = item.getItemId();
        //返回箭头就返回到上一个活动
        if (id == android.R.id.home) {
            finish();
            return true;}
        return super.onOptionsItemSelected(item);
    }
    private class RowClickListener implements View.OnClickListener{
        int position;
        // The material type of the search that made this row, so a later change of the type
        // spinner does not send the row to another table's screen.
        int type=selectedType;
        public RowClickListener(int position){
            this.position=position;
        }
        @Override
        public  void onClick(View view){
            // Cases 0 to 3 follow the materialTypes order. Each case sends the grade as "paihao"
            // and the name as "mingcheng" to its own show activity.
            switch (type){
                case 0:
                    //材料牌号
                    String code= codes[position];
                    //材料名称
                    String name= names[position];
                    //转到信息界面
                    Intent intent1 = new Intent(CaiLiao_GangCai.this ,CaiLiao_Gangcai_Show.class);
                    intent1.putExtra("paihao", code);
                    intent1.putExtra("mingcheng",name);
                    startActivity(intent1);
                    break;
                case 1:
                    //材料牌号
                    String code2= codes[position];
                    //材料名称
                    String name2= names[position];
                    //转到信息界面
                    Intent intent2 = new Intent(CaiLiao_GangCai.this , Cailiao_ZhuTie_Show.class);
                    intent2.putExtra("paihao", code2);
                    intent2.putExtra("mingcheng",name2);
                    startActivity(intent2);
                    break;
                case 2:
                    //材料牌号
                    String code3= codes[position];
                    //材料名称
                    String name3= names[position];
                    //转到信息界面
                    Intent intent3 = new Intent(CaiLiao_GangCai.this , CaiLiao_ZhuGang_Show.class);
                    intent3.putExtra("paihao", code3);
                    intent3.putExtra("mingcheng",name3);
                    startActivity(intent3);
                    break;
                case 3:
                    //材料牌号
                    String code4= codes[position];
                    //材料名称
                    String name4= names[position];
                    //转到信息界面
                    Intent intent4 = new Intent(CaiLiao_GangCai.this , CaiLiao_SuLiao_Show.class);
                    intent4.putExtra("paihao", code4);
                    intent4.putExtra("mingcheng",name4);
                    startActivity(intent4);
                    break;
            }


        }
    }

}
