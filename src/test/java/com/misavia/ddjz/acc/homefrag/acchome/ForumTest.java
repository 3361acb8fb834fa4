/*
 * Opens the forum screen directly, passing a Model_LT serialised with fastjson, and checks its
 * first post row. It then starts the article screen from the intent the row click produced. The
 * test checks that the article repeats the row's title, source and content, shows the
 * empty-comment state, and toggles its comment box.
 */
package com.misavia.ddjz.acc.homefrag.acchome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.acc.JobTest;
import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.model.Model_LT;
import com.misavia.ddjz.acc.util.IntentStr;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** X: a forum's posts and an article with its comment box (FgmtAcchome is never created). */
public class ForumTest extends JobTest {

    @Test
    public void forumListsItsPostsAndOpensAnArticleWithItsCommentBox() {
        Model_LT forum = new Model_LT();
        forum.setTitle("山西会计群");
        forum.setImgId(R.mipmap.lt_a);
        // The forum travels as a JSON string extra, so it is built and serialised here the way the
        // caller would pass it.
        Act_Forum act = start(Act_Forum.class, new Intent().putExtra(IntentStr.FORUM_INFO, JSON.toJSONString(forum)));
        assertEquals("山西会计群", text(act.findViewById(R.id.tv_title_name)));
        ListView posts = act.findViewById(R.id.listview);
        View row = row(posts, 0);
        assertEquals("会计人 |首届CFO百人论坛成功举行", text(row.findViewById(R.id.tv_title)));
        assertEquals("山西会计群", text(row.findViewById(R.id.tv_publishcom)));
        // The article is started from this click's intent unchanged, so whatever the forum screen
        // put into it is exactly what the article reads.
        posts.performItemClick(null, 0, 0);
        Intent intent = nextStarted(act);
        assertEquals(IntentStr.ARTICALDETAIL_VALUE_JRQZ, intent.getStringExtra(IntentStr.ARTICALDETAIL_KEY));

        Act_ArticleDetail article = start(Act_ArticleDetail.class, intent);
        assertEquals("圈子标题", text(article.findViewById(R.id.tv_title)));
        assertEquals("会计人 |首届CFO百人论坛成功举行", text(article.findViewById(R.id.tv_arlt_title)));
        assertEquals("来源：山西会计群", text(article.findViewById(R.id.tv_publiccom)));
        ListView paragraphs = article.findViewById(R.id.listview_content);
        assertEquals(1, paragraphs.getAdapter().getCount());
        // The article's single paragraph must equal the clicked row's content text, which ties the
        // article to the post that was clicked.
        assertEquals(text(row.findViewById(R.id.tv_content)),
                text(row(paragraphs, 0).findViewById(R.id.tv_arcontent)));
        assertEquals("还没有热门评价哦~", text(article.findViewById(R.id.tv_empty_list)));
        assertEquals(View.VISIBLE, article.findViewById(R.id.lay_empty_list).getVisibility());

        click(article, R.id.tv_add_feedback);
        assertEquals(View.VISIBLE, article.findViewById(R.id.evitem_feedback).getVisibility());
        click(article, R.id.img_send_eval);
        // The dialog's dia_content view carries the result message.
        assertEquals("评价成功", text(ShadowDialog.getLatestDialog().findViewById(R.id.dia_content)));
        // A second click on the same button hides both the input and the send icon, so
        // tv_add_feedback toggles the box.
        click(article, R.id.tv_add_feedback);
        assertEquals(View.GONE, article.findViewById(R.id.evitem_feedback).getVisibility());
        assertEquals(View.GONE, article.findViewById(R.id.img_send_eval).getVisibility());
    }
}
