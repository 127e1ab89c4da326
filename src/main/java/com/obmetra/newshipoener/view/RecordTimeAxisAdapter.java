package com.obmetra.newshipoener.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

/**
 * The playback time axis: one item per tick, screenWidth / timeCount pixels wide. An item's map
 * holds "time" (the tick label) and "data" (char[][]: the record flags of the tick, one row per
 * part, one char per slot, 0 meaning no recording). Items with an empty map are the padding at
 * both ends. timeUnit (minutes per tick) is part of the labels the caller builds.
 */
public class RecordTimeAxisAdapter extends RecyclerView.Adapter<RecordTimeAxisAdapter.Holder> {
    private final Context context;
    private final ArrayList<Map<String, Object>> list;
    private final int itemWidth;

    public RecordTimeAxisAdapter(Context context, ArrayList<Map<String, Object>> list, int screenWidth,
                                 int timeCount, int timeUnit) {
        this.context = context;
        this.list = list;
        this.itemWidth = timeCount > 0 ? screenWidth / timeCount : screenWidth;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TickView view = new TickView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Map<String, Object> item = list.get(position);
        Object time = item.get("time");
        Object data = item.get("data");
        holder.tick.bind(time == null ? null : time.toString(), data instanceof char[][] ? (char[][]) data : null);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TickView tick;

        Holder(@NonNull TickView itemView) {
            super(itemView);
            tick = itemView;
        }
    }

    /** Draws one tick: the recorded stretches as a bar, the tick line and its time label. */
    static class TickView extends View {
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint recordPaint = new Paint();
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String time;
        private char[][] data;

        TickView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            linePaint.setColor(Color.parseColor("#999999"));
            linePaint.setStrokeWidth(density);
            recordPaint.setColor(Color.parseColor("#1FB54A"));
            textPaint.setColor(Color.parseColor("#666666"));
            textPaint.setTextSize(10 * density);
        }

        void bind(String time, char[][] data) {
            this.time = time;
            this.data = data;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth();
            int h = getHeight();
            if (data != null && data.length > 0) {
                float partWidth = w / (float) data.length;
                for (int i = 0; i < data.length; i++) {
                    char[] slots = data[i];
                    if (slots == null || slots.length == 0) {
                        continue;
                    }
                    float slotWidth = partWidth / slots.length;
                    for (int j = 0; j < slots.length; j++) {
                        if (slots[j] != 0) {
                            float left = i * partWidth + j * slotWidth;
                            canvas.drawRect(left, h / 2f, left + slotWidth, h, recordPaint);
                        }
                    }
                }
            }
            if (time != null) {
                canvas.drawLine(0, h / 2f, 0, h, linePaint);
                canvas.drawText(time, 2, h / 2f - 4, textPaint);
            }
        }
    }
}
