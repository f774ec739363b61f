/*
 * Adapter that shows one question-and-answer pair per row using the item_login_problem layout.
 */
package com.alnenex.lichi.ui.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnenex.lichi.R;

public class LoginProblemAdapter extends BaseQuickAdapter<LoginProblemAdapter.ProblemBean, BaseViewHolder> {

    public LoginProblemAdapter() {
        super(R.layout.item_login_problem);
    }


    /**
     * Called for each row: it fills tvTitle with the question and tvContent with the answer,
     * chained because setText returns the holder.
     */
    @Override
    protected void convert(BaseViewHolder holder, ProblemBean item) {
        holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.content);
    }

    public static class ProblemBean {
        public String title;
        public String content;

        /**
         * Leaves both fields null.
         */
        public ProblemBean() {
        }

        public ProblemBean(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
