/*
 * Handles the server's reply to a like or unlike on a comment detail screen. The body goes through
 * JsonParser.checkError, and its message is shown as a toast. The like-success text puts
 * currentComment at the front of the like list and the comment list. Any other message removes the
 * matching like. Both branches call upData and set the like button's label.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.entities.ReplyEntity;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class CommentDetailFragmentCallback4 extends RequestCallBack<String> {

    private final CommentDetailFragment fragment;

    public CommentDetailFragmentCallback4( CommentDetailFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess( ResponseInfo<String> responseInfo ) {
        try {
            JSONObject json = (JSONObject)JsonParser.checkError( responseInfo.result );
            // If checkError returns null, msg stays null, no toast appears, and the unlike branch
            // runs.
            String msg = null;
            if ( json != null ) {
                msg = json.getString( "msg" );
                Util.showToast( fragment.mContext, msg );
            }
            if ( "点赞成功".equals( msg ) ) {
                // The contains check stops a second like from adding the same entry twice.
                if ( !fragment.mDiffusionList.contains( fragment.currentComment ) ) {
                    // mCommentList is replaced by the like list before currentComment is inserted
                    // at index 0 of both lists.
                    fragment.mCommentList.clear( );
                    fragment.mCommentList.addAll( fragment.mDiffusionList );
                    fragment.mCommentList.add( 0, fragment.currentComment );
                    fragment.mDiffusionList.add( 0, fragment.currentComment );
                    fragment.upData( fragment.currentComment );
                }
                fragment.likeBtn.setText( "取消点赞" );
            } else {
                for ( int i = 0; i < fragment.mDiffusionList.size( ); i++ ) {
                    ReplyEntity diffusion = fragment.mDiffusionList.get( i );
                    // Entries are matched by avatar, and only the first match is removed.
                    if ( diffusion.getAvatar( ).equals( fragment.currentComment.getAvatar( ) ) ) {
                        fragment.mDiffusionList.remove( i );
                        break;
                    }
                }
                // Rebuilding mCommentList from mDiffusionList keeps the two lists equal after the
                // removal.
                fragment.mCommentList.clear( );
                fragment.mCommentList.addAll( fragment.mDiffusionList );
                fragment.upData( fragment.currentComment );
                fragment.likeBtn.setText( "赞一个" );
            }
        } catch ( JSONException e ) {
            // A missing "msg" key throws here, so the lists and the button are left as they were.
            e.printStackTrace( );
        }
    }

    @Override
    public void onFailure( HttpException e, String s ) {
        // A transport failure only shows a toast; the lists and the button label are left as they
        // were.
        Util.showToast( fragment.mContext, "请求数据错误" );
    }
}
