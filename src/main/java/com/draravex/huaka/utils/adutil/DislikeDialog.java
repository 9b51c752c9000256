/*
 * Shows the ad's filter words from DislikeInfo as a plain list; a tap dismisses the dialog, then
 * passes the chosen FilterWord to the OnDislikeItemClick listener if one is set.
 */
package com.draravex.huaka.utils.adutil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

/**
 * Custom dislike dialog of a template ad: lists the ad's dislike reasons; picking one reports it
 * and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final DislikeInfo dislikeInfo;
    /**
     * Optional and read at tap time, so it can be set after the dialog is created.
     */
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Activity context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(getContext());
        // ArrayAdapter shows each FilterWord through its toString.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dislikeInfo.getFilterWords()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes whether or not a listener is set.
                dismiss();
                if (onDislikeItemClick != null) {
                    // getItemAtPosition returns the entry from the adapter's list of FilterWord
                    // objects, so the cast holds.
                    onDislikeItemClick.onItemClick((FilterWord) parent.getItemAtPosition(position));
                }
            }
        });
        setContentView(listView);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    // This dialog offers no personalization prompt, so the listener is never called.
    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt prompt);
    }
}
