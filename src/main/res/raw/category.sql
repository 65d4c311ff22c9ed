INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (2,'The Knock at Midnight','Someone knocks on Mia''s window, two floors up.',2,0,2,0,'Horror','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (3,'The Lighthouse','Leo explores an empty lighthouse whose lamp is on.',3,0,3,0,'Horror','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (181,'The Museum Night Shift','Nora spends her first night guarding an old museum.',181,0,181,0,'Horror','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (191,'Salad Master','A fun cooking game we think you will like.',191,0,191,0,'Info','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (195,'Write to Us','Tell us what you think of the stories.',195,0,195,0,'Info','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (22,'La casa del lago','Diego visita una casa vacía junto al lago.',22,0,22,0,'Terror','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (23,'Casa de pe deal','Radu vede o lumină într-o casă părăsită.',23,0,23,0,'Groază','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (34,'A caverna do eco','Rafa entra numa caverna onde o eco responde.',34,0,34,0,'Terror','0');
INSERT INTO story (id,title,description,imgmain,imgfull,imgback,progress,category,likes) VALUES (206,'सलाद मास्टर','खाना बनाने का एक मज़ेदार गेम।',229,0,206,0,'Info','0');
