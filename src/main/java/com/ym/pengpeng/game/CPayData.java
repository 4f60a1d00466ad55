/*
 * Plain record for one purchasable item: ids, price, charge point and description.
 */
package com.ym.pengpeng.game;

public class CPayData
{
    // 列表ID
    public int m_nId = 0;   
    // 第三方道具ID
    public int m_nSendId = 0;
    // 价格
    public int m_nPrice = 0;  
    // 计费点ID
    public int m_mPayId = 0;   
    // 描述
    public String m_strDescribe = "0";
};
