package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.utils.StringUtil;

import app.callback.StatusListener;

import java.util.List;

/**
 * Audio list with two separate row states. playingPosition picks the row that shows the pause
 * cover, and selectedPosition picks the row that shows the chosen mark. A value of -1 means no
 * row.
 */
public class Mp3ListAdapter extends BaseAdapter {

    Context context;
    List<Mp3Info> items;

    int lastPosition = -1;

    //选中的行数
    int selectedPosition = -1;

    StatusListener playListener;

    int playingPosition=-1;

    public Mp3ListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the list leaves playingPosition and selectedPosition unchanged; they are plain
     * indices into whichever list is current.
     */
    public void setItems(List<Mp3Info> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Mp3ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_audio, null);
            holder = new Mp3ViewHolder();
            holder.headView = (CircleImageView) convertView.findViewById(R.id.m_head_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.m_title_tv);
            holder.artistView = (TextView) convertView.findViewById(R.id.m_artist_tv);
            holder.durationView = (TextView) convertView.findViewById(R.id.m_duration_tv);
            holder.choiceIcon = (ImageView) convertView.findViewById(R.id.m_choice_iv);
            holder.choiceLayout = (LinearLayout) convertView.findViewById(R.id.m_choice_ll);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.m_root_ll);
            convertView.setTag(holder);
        } else {
            holder = (Mp3ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind so that it uses this row's position and not the
        // one the recycled view showed before.
        holder.headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the playing row reports (url, true) and clears playingPosition. Tapping
                // any other row makes it the playing row and reports (url, false). playListener is
                // not null-checked, so it must be set before the first tap.
                if (playingPosition == position) {
                    playListener.onStatus(items.get(position).getUrl(), true);
                    playingPosition = -1;
                } else {
                    playingPosition = position;
                    playListener.onStatus(items.get(position).getUrl(), false);
                }
                // Refreshes the whole list so that the row that was playing before switches back
                // to the play cover.
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        holder.titleView.setText(items.get(position).getFileName());
        // If the artist is empty, the creation time is shown in its place.
        if (StringUtil.isEmpty(items.get(position).getArtist())) {
            holder.artistView.setText(items.get(position).getCreateTime());
        } else {
            holder.artistView.setText(items.get(position).getArtist());
        }
        holder.durationView.setText(TimeUtils.formatElapsedMinutes(items.get(position).getDuration()));

        if (position == playingPosition) {
            holder.headView.setImageResource(R.mipmap.cover_pause);
        } else {
            holder.headView.setImageResource(R.mipmap.cover_play);
        }

        if (position == selectedPosition)
            holder.choiceIcon.setImageResource(R.mipmap.icon_choose);
        else
            holder.choiceIcon.setImageResource(R.mipmap.icon_unchoose);

        // A tap selects this row. Only one row can be selected, and tapping the selected row again
        // keeps it selected.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        return convertView;
    }

    /**
     * Returns null when nothing is selected, when there is no list, or when the stored index is
     * past the end of the current list.
     */
    public Mp3Info getSelectedItem() {
        if (selectedPosition < 0 || items == null || selectedPosition >= items.size())
            return null;
        return items.get(selectedPosition);
    }

    static class Mp3ViewHolder {
        CircleImageView headView;
        TextView titleView;
        TextView artistView;
        LinearLayout choiceLayout;
        LinearLayout rootLayout;
        TextView durationView;
        ImageView choiceIcon;
    }

    /**
     * This does not redraw the rows; call notifyDataSetChanged so the marks update.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setPlayListener(StatusListener playListener) {
        this.playListener = playListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
