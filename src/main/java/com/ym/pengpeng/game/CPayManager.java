/*
 * Holds a fixed table of nine purchasable items built in the constructor and looks items up by
 * list id or by charge point id. The table is never changed after construction, so lookups are
 * linear scans over the same array.
 */
package com.ym.pengpeng.game;

public class CPayManager 
{
    /**
     * Default charge point for a slot without its own case; every slot 0–8 sets its own, so this
     * only survives if m_nPayDataMax grows.
     */
    static public final int CPID_STRING = -1;
    int m_nPayDataMax;
	
	CPayData m_payData[];
	
	public CPayManager()
	{
	    System.out.println("CPayManager::CPayManager()");
		// Must equal the number of switch cases below, or extra slots keep id 0, price 0 and
		// charge point -1.
		m_nPayDataMax = 9;
	    m_payData = new CPayData[m_nPayDataMax];
	      
	    for (int i = 0; i < m_nPayDataMax; ++i)
	    {
	        int id = 0;
	        int sendId = 0;
	        int price = 0;
	        String des = "0";
	        int payId = CPID_STRING;
	        // Slot index and list id differ: slot 3 holds id 2 (revive, price 2, charge point 83),
	        // and slot 4 holds id 1.
	        switch(i)
	        {
	        	case 0:
	        		id = 3;
	        		price = 6;
	        		des = "6000金币";
	        		payId = 80 ;
	        		break;
	            case 1:
	                id = 4;       
	                price = 10;
	                des = "15000金币";
	                payId = 81;
	                break;
	            case 2:
	        		id = 5;
	        		price = 10;
	        		des = "45000";
	        		payId = 82 ;
	        		break;
	            // 复活
	            case 3:
	            	id = 2;       
	                price = 2;
	                des =  "复活";
	                payId = 83;
	                break;
	            // 大礼包
	            case 4:
	            	id = 1;       
	                price = 8;
	                des =  "大礼包";
	                payId = 84;
	                break;
	            // 解锁人物1
	            case 5:
	            	id = 6;       
	                price = 6;
	                des =  "解锁人物1";
	                payId = 85;
	                break;
	            // 解锁人物2
	            case 6:
	            	id = 7;       
	                price = 6;
	                des =  "解锁人物2";
	                payId = 86;
	                break;
	            // 解锁人物3
	            case 7:
	            	id = 8;       
	                price = 6;
	                des =  "解锁人物3";
	                payId = 87;
	                break;
	            // 抽奖
	            case 8:
	            	id = 9;       
	                price = 4;
	                des =  "抽奖";
	                payId = 88;
	                break;
	            default:
	                break;
	        }
	        m_payData[i] = new CPayData();
	        m_payData[i].m_nId = id;
	        m_payData[i].m_nSendId = sendId;
	        m_payData[i].m_nPrice = price;
	        m_payData[i].m_strDescribe = des;	
	        m_payData[i].m_mPayId = payId;
	    }
	    
	    System.out.println("CPayManager::CPayManager() ok");
	}
	
	/**
	 * An unknown id returns slot 0 (id 3, price 6) instead of null, so the result is never null;
	 * GetPayData(9) gives the draw item priced 4.
	 */
	public CPayData GetPayData(int id)
	{
        for (int i = 0; i < m_nPayDataMax; i++)
        {
            if (m_payData[i].m_nId == id)
            {
                return m_payData[i];
            }           
        }
        System.out.println("CPayManager GetPayData(int id) error!");
        return m_payData[0];
	}
	
	/**
	 * Same scan keyed on m_mPayId with the same slot-0 fallback; for example, 84 gives the big
	 * gift pack, id 1.
	 */
	public CPayData GetPayDataByPayCode(int payCode)
	{
		for (int i = 0; i < m_nPayDataMax; i++)
        {
            if (m_payData[i].m_mPayId == payCode)
            {
                return m_payData[i];
            }           
        }
        System.out.println("CPayManager GetPayData(int id) error!");
        return m_payData[0];
	}
};
