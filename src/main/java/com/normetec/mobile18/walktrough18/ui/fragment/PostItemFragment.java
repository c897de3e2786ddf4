/*
 * Fills a RecyclerView with the posts stored in the app's private file post_item_json.json. Gson
 * parses the posts into Post objects, and they go to RecyclerViewAdapter as a list of Object. The
 * file is read each time onCreateView runs, so the rows show what was stored when the view was
 * built, and later writes show up only in a new view.
 */
package com.normetec.mobile18.walktrough18.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.adapter.RecyclerViewAdapter;
import com.normetec.mobile18.walktrough18.entity.Post;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the posts that SplashScreenActivity stored in post_item_json.json.
 */
public class PostItemFragment extends Fragment {

    public static PostItemFragment newInstance() {
        return new PostItemFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_post_item, container, false);
        // The list is typed Object because RecyclerViewAdapter takes that type. It stays empty if
        // the file cannot be opened.
        List<Object> items = new ArrayList<>();
        // Read in the platform default charset, as the splash wrote it.
        try (Reader reader = new InputStreamReader(getActivity().openFileInput("post_item_json.json"))) {
            // Gson matches the JSON field names, such as judul_content_apk, to Post's fields.
            items.addAll(Arrays.asList(new Gson().fromJson(reader, Post[].class)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerViewAdapter(getActivity(), items));
        return recyclerView;
    }
}
