/*
 * Starts Main_jixiezhishi after FileTools has opened the database once, then checks that the list
 * has eight rows and checks the title text of row 1.
 */
package com.zalnorel.machinedesignhandbook.zhishi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mechanical Q&A list, read from the handbook's working copy on external storage. */
@RunWith(RobolectricTestRunner.class)
public class MainJixiezhishiTest {

    @Test
    public void listsQuestionsWithTheirAnswers() {
        // The database handle is closed at once, so only what openDatabaseyn leaves on storage
        // remains when the activity reads it.
        new FileTools(RuntimeEnvironment.getApplication()).openDatabaseyn(RuntimeEnvironment.getApplication()).close();
        Main_jixiezhishi activity = Robolectric.buildActivity(Main_jixiezhishi.class).setup().get();
        ListView list = activity.findViewById(R.id.zhishilistView1);
        assertEquals(8, list.getAdapter().getCount());
        // The row is built straight from the adapter with no view to reuse; its title view holds
        // the question and answer joined by a newline.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("基孔制配合中基准孔的代号是什么？\n基准孔的基本偏差代号为H，其下极限偏差为零。",
                ((TextView) row.findViewById(R.id.title)).getText().toString());
    }
}
