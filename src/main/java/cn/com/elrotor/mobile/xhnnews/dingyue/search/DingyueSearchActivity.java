/*
 * Lets the user search the stored channel list by title and return a pick to the page that opened
 * it. Each change of the query rebuilds two lists that stay in step: matches holds the channel
 * rows and adapter holds their titles. A tap uses its position to read the channel from matches,
 * sets it as an OK result and closes the screen.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.ActivityDingyueSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道搜索：按名称在本地栏目表里找频道，点中的频道 classid 作为 clicked_class_id 交回频道订阅页。
 */
public class DingyueSearchActivity extends AppCompatActivity {

    public ActivityDingyueSearchBinding binding;
    /**
     * The channel at index i here is the one whose title is at index i in adapter; the click
     * handler relies on this.
     */
    public final List<Dingyue_list_xhn> matches = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dingyue_search);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list view is created in code and added into the dingyueSearchRecyclerView container
        // from the layout.
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        binding.dingyueSearchRecyclerView.addView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("clicked_class_id", matches.get(position).getClassid()));
                finish();
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same search as typing.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Both lists are cleared together so they stay aligned. A blank query leaves both
                // empty.
                matches.clear();
                adapter.clear();
                if (!newText.trim().isEmpty()) {
                    // Every channel row is read on each keystroke.
                    for (Dingyue_list_xhn channel : NewsDBHelper.getInstance(ComposeBaseApplication.instance)
                            .getCachedDao(Dingyue_list_xhn.class).queryForAll()) {
                        // The match is a case-sensitive substring test on the trimmed query, and
                        // rows with a null title are skipped. For example, "ab " is trimmed to
                        // "ab" and matches the title "xaby".
                        if (channel.getTitle() != null && channel.getTitle().contains(newText.trim())) {
                            matches.add(channel);
                            adapter.add(channel.getTitle());
                        }
                    }
                }
                return true;
            }
        });
    }
}
