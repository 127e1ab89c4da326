package com.obmetra.newshipoener.bean

/**
 * Only likes is mutable. The like flag (oneself) and the like count (thumbsUp) are both strings.
 */
data class Friend(
    val cfid: String?, //评论父ID
    val comments: String, //我的评论
    val content: String, //评论内容
    val createTime: String, //创造时间
    val creator: String, //图片创造者
    val dateStr: String, //创造时间时间戳
    val flag: String, //是否有消息未读
    val id: String, //ID
    var likes: String?, //点赞
    val name: String, //名字
    val oneself: String,//1点赞 0没点击
    val photoUrl: String, //头像
    val thumbsUp: String//点赞总数量
)
