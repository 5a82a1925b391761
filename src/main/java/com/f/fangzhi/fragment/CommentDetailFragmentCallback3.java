/*
 * Applies the result of a comment or like list request to a comment detail screen. isComment picks
 * the parser and decides which lists and adapters are touched, and flag picks the mode: 0 is a
 * first load, 1 is a pull-to-refresh and 2 appends a further page. Every change is written
 * straight into fields and views of the fragment that was passed in. On failure it ends the
 * refresh or load-more that is still pending for that flag, then shows an error toast.
 */
package com.f.fangzhi.fragment;

import android.view.View;

import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class CommentDetailFragmentCallback3 extends RequestCallBack<String> {
    private final CommentDetailFragment fragment;
    private final boolean isComment;
    private final int flag;

    public CommentDetailFragmentCallback3( CommentDetailFragment fragment, boolean isComment, int flag ) {
        this.fragment = fragment;
        this.isComment = isComment;
        this.flag = flag;
    }

    @Override
    public void onSuccess( ResponseInfo<String> responseInfo ) {
        List<ReplyEntity> parser;
        // Both parsers yield ReplyEntity lists, so all three modes below can treat replies and
        // likes alike.
        if ( isComment ) {
            parser = JsonParser.parserReply( responseInfo.result );
        } else {
            parser = JsonParser.parserSmile( responseInfo.result );
        }
        switch ( flag ) {
            case 0:
                fragment.mCommentList.clear();
                if ( parser.size() > 0 ) {
                    fragment.mCommentList.addAll( parser );
                }
                if ( isComment ) {
                    fragment.mCommentAdapter.notifyDataSetChanged();
                } else {
                    // In like mode the like list becomes a copy of the fresh list. liked is set to
                    // true as soon as one entry's user name matches the current account, and this
                    // callback never sets it back to false.
                    fragment.mDiffusionList.clear();
                    fragment.mDiffusionList.addAll( fragment.mCommentList );
                    for ( int i = 0; i < fragment.mDiffusionList.size( ); i++ ) {
                        ReplyEntity comment = fragment.mDiffusionList.get( i );
                        if ( comment.getUserName( ).equals( UserManager.currentUserInfo.getUserAccount( ) ) ) {
                            fragment.liked = true;
                            break;
                        }
                    }
                    // The list is cleared and refilled in place, so the adapter bound to it sees
                    // the new entries.
                    fragment.mNewCommentList.clear( );
                    fragment.mNewCommentList.addAll( fragment.getNewComments( fragment.mCommentList, 6 ) );
                    fragment.mNewCommentAdapter.notifyDataSetChanged();
                    if ( fragment.liked ) {
                        fragment.likeBtn.setText( "取消点赞" );
                    }
                    // The count shown is the number of like entries, so 3 likes shows "3".
                    fragment.likeCount.setText( fragment.mDiffusionList.size( ) + "" );
                }
                break;
            case 1:
                // The header is hidden only when the refresh returned at least one item. An empty
                // refresh leaves it as it was.
                fragment.mCommentList.clear( );
                if ( parser.size( ) > 0 ) {
                    fragment.mCommentList.addAll( parser );
                    fragment.headerLayout.setVisibility( View.GONE );
                }
                // The refresh is marked complete whatever came back, so the pull indicator stops
                // even on an empty result.
                fragment.mListView.refreshComplete( );
                if ( isComment ) {
                    fragment.mCommentAdapter.notifyDataSetChanged();
                } else {
                    fragment.mNewCommentList = fragment.getNewComments( fragment.mCommentList, 6 );
                    fragment.mNewCommentAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Mode 2 appends and never clears, so each page adds to the entries already
                // loaded.
                if ( parser.size( ) > 0 ) {
                    fragment.mCommentList.addAll( parser );
                    fragment.mCommentAdapter.notifyDataSetChanged();
                }
                // fewer than a full page returned: nothing more to load
                if ( parser.size( ) < 20 ) {
                    fragment.loadMoreListView.loadMoreFinish( false, false );
                }
                break;
        }
    }

    @Override
    public void onFailure( HttpException e, String s ) {
        // Mode 0 has no refresh or load-more indicator to reset, so it only gets the toast below.
        switch ( flag ) {
            case 1:
                fragment.mListView.refreshComplete( );
                break;
            case 2:
                fragment.loadMoreListView.loadMoreError( 0, "加载失败，点击加载更多" );
                break;
        }
        Util.showToast( fragment.getActivity( ), "数据加载错误" );
    }
}
